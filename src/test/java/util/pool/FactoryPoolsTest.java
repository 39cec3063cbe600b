/*
 * Checks FactoryPools under Robolectric. poolOfSize(1, Item::new) builds a pool that calls the
 * factory when empty and marks each item's StateVerifier as recycled on release and not recycled
 * on acquire. threadSafeList() hands out lists that come back empty when reused.
 */
package util.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import androidx.core.util.Pools;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /**
     * Poolable items expose their StateVerifier so the pool can flip isRecycled.
     */
    static class Item implements FactoryPools.Poolable {
        final StateVerifier verifier = new StateVerifier();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    @Test
    public void reusesReturnedInstances() {
        Pools.Pool<Item> pool = FactoryPools.poolOfSize(1, Item::new);
        Item first = pool.acquire();
        assertFalse(first.verifier.isRecycled);
        assertTrue(pool.release(first));
        assertTrue(first.verifier.isRecycled);
        // With capacity 1, the released item is the one handed back.
        assertSame(first, pool.acquire());
        assertFalse(first.verifier.isRecycled);
        // The pool is empty again, so the factory makes a new Item.
        assertNotSame(first, pool.acquire());

        Pools.Pool<List<String>> lists = FactoryPools.threadSafeList();
        List<String> list = lists.acquire();
        list.add("a");
        lists.release(list);
        assertSame(list, lists.acquire());
        // The list was cleared before reuse even though "a" was added.
        assertTrue(list.isEmpty());
    }
}
