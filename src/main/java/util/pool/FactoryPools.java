package util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * 对象池
 */
public final class FactoryPools {
    private static final String TAG = "FactoryPools";

    /**
     * One untyped instance shared by every pool; the unchecked cast in getNoOpResetter holds
     * because reset never touches its argument.
     */
    public static final Resetter<Object> noOpResetter =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Returns a new pool using the given pool and factory and a resetter that does nothing
     * when instances are returned to the pool.
     *
     * @param pool    The backing pool to use.
     * @param factory The factory to use to create new instances.
     * @param <T>     The type of object that will be kept in the pool.
     */
    public static <T extends Poolable> Pools.Pool<T> poolWithFactory(Pools.Pool<T> pool, Factory<T> factory) {
        // Same as poolWithFactoryAndResetter with a resetter that leaves returned instances
        // unchanged.
        return poolWithFactoryAndResetter(pool, factory, FactoryPools.<T>getNoOpResetter());
    }

    /**
     * Returns a new pool with the given pool, factory and resetter.
     *
     * @param pool     The backing pool.
     * @param factory  The factory to use to generate new instances.
     * @param resetter The resetter to use to reset instances before re-adding them to the pool.
     * @param <T>      The type of object the pool will contain.
     */
    public static <T> Pools.Pool<T> poolWithFactoryAndResetter(
            Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> getNoOpResetter() {
        return (Resetter<T>) noOpResetter;
    }

    /**
     * Return a new pool with the given pool size using the given factory to construct new
     * instances and a resetter that does nothing when instances are returned to the pool.
     *
     * @param size    The size of the backing pool.
     * @param factory The factory to use to construct new instances.
     * @param <T>     The type of object to store in the pool.
     */
    public static <T extends Poolable> Pools.Pool<T> poolOfSize(int size, Factory<T> factory) {
        return poolWithFactory(new Pools.SynchronizedPool<T>(size), factory);
    }

    /**
     * Returns a new pool of lists with a size of 20.
     *
     * @see #threadSafeList(int)
     */
    public static <T> Pools.Pool<List<T>> threadSafeList() {
        // 20 is the default passed on as the backing pool size.
        return threadSafeList(20);
    }

    /**
     * Returns a new pool of lists. Lists are cleared when they are returned to the pool.
     *
     * @param size The size of the backing pool.
     */
    public static <T> Pools.Pool<List<T>> threadSafeList(int size) {
        return poolWithFactoryAndResetter(new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // Cleared on return, so a list handed out is empty whether new or reused.
                        object.clear();
                    }
                });
    }

    public interface Resetter<T> {
        void reset(T object);
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public interface Poolable {
        StateVerifier getVerifier();
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public interface Factory<T> {
        T create();
    }

    /**
     * Wraps a backing pool: misses fall back to the factory, and returned instances are reset
     * before being passed on.
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(
                Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // A null from the backing pool counts as a miss and is filled by the factory.
            if (result == null) {
                result = factory.create();

                // Checked first so the message string is built only when verbose logging is on for
                // this tag.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }

            // Poolable instances get setRecycled(false) when handed out and setRecycled(true) when
            // returned; other types skip this.
            if (result instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) result).getVerifier().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof FactoryPools.Poolable) {
                ((FactoryPools.Poolable) instance).getVerifier().setRecycled(true);
            }
            // Reset runs before the backing pool sees the instance, whatever the backing pool's
            // result.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
