/*
 * Implementers write the two abstract methods. onAllSelectedChanged only forwards its flag
 * unchanged to onSelectionCountChanged, so both names reach the same handler.
 */
package app.selection;

/**
 * Told by a selectable list when its selection mode starts or ends and when the selection grows
 * or shrinks (isSelectAll: every row is now selected).
 */
public interface SelectionChangeListener {
    void onSelectionModeChanged(boolean selectionMode);

    void onSelectionCountChanged(boolean isSelectAll);

    /** The name the long-press listeners report the all-selected state under. */
    default void onAllSelectedChanged(boolean isSelectAll) {
        onSelectionCountChanged(isSelectAll);
    }
}
