/*
 * Holds only whether this tab is selected; the flag starts false.
 */
package tabs;

/** Per-tab state of the after-call screen (CallEnd24Activity holds one of each). */
public final class MessageTab {
    public boolean selected;
}
