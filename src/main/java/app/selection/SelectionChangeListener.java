package app.selection;

/**
 * Told when a list enters or leaves selection mode, and when everything is selected.
 */
public interface SelectionChangeListener {
    void onSelectionModeChanged(boolean selectionMode);

    void onSelectionCountChanged(boolean isSelectAll);

    /** The name DeletedContactsAdapter calls onSelectionModeChanged under. */
    default void onSelectionChanged(boolean selectionMode) {
        onSelectionModeChanged(selectionMode);
    }
}
