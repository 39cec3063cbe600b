/*
 * Supplies wheel items: cascade and linked flags, whole or ranged item lists, index lookups, and
 * the children of a position.
 */
package ui.picker;

import java.util.List;

public interface WheelDataSource {

    boolean isCascade();

    boolean isLinked();

    List<?> getItems();

    List<?> getItemsInRange(int start, int end);

    int indexOf(Object item);

    int indexOfChildInRange(int position, int totalRange, Object item);

    int indexOfChild(int position, Object item);

    List<?> getChildren(int position);
}
