/*
 * setupViews inflates the bubble and handle, and setRecyclerView attaches a scroll listener that
 * keeps the handle in step with the list. Touch drives the other direction: onTouchEvent turns the
 * finger's y into a fraction of this view's height, moves the handle there and scrolls the list to
 * the matching row. The dragging flag is shared by both paths, and while it is set, list scroll
 * events do not move the handle. setupViews must run before dragging works, because a null handle
 * refuses every touch.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast scroller beside a RecyclerView: a handle that follows the list's scroll position and can be
 * dragged along this view's height to jump through the list, and a bubble that shows the section
 * (the adapter's {@link SectionIndexer} text) of the position being dragged to. The section is also
 * written into currentHeadView, a heading outside the scroller, when one is set.
 */
public class RecyclerViewFastScroller extends LinearLayout {

    /** Implemented by adapters whose rows belong to sections (a contact's first letter). */
    public interface SectionIndexer {
        String getSectionName(int position);
    }

    public TextView currentHeadView;
    private TextView bubble;
    private View handle;
    private RecyclerView recyclerView;
    /**
     * True from an ACTION_DOWN on the handle's column until ACTION_UP or ACTION_CANCEL.
     */
    private boolean dragging;

    /**
     * Also fires for the scrolls that scrollListTo causes; the dragging check keeps those from
     * pulling the handle away from the finger.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (!dragging) {
                syncHandleWithList();
            }
        }
    };

    public RecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Children are not clipped to their own bounds, so an offset bubble is not cut off.
        setClipChildren(false);
    }

    /** Inflates the scroller's own layout into this view and finds its bubble and handle in it. */
    public void setupViews(int layoutId, int bubbleId, int handleId) {
        // Earlier inflated views are dropped first, so calling this again replaces the layout
        // instead of stacking a second one.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        bubble = findViewById(bubbleId);
        handle = findViewById(handleId);
        // findViewById returns null for an id the layout lacks, so every later use checks bubble
        // and handle for null.
        if (bubble != null) {
            bubble.setVisibility(INVISIBLE);
        }
    }

    public void setViews(int layoutId, int bubbleId, int handleId) {
        setupViews(layoutId, bubbleId, handleId);
    }

    public void setLayouts(int layoutId, int bubbleId, int handleId) {
        setupViews(layoutId, bubbleId, handleId);
    }

    public TextView getBubbleTextView() {
        // Returns currentHeadView, the outside heading, not the inner bubble.
        return currentHeadView;
    }

    public void setBubbleTextView(TextView textView) {
        currentHeadView = textView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // The listener is removed from the previous list first, so that list no longer moves this
        // handle; passing null only detaches it.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the handle's column starts a drag
                if (handle == null || event.getX() < handle.getX() - handle.getPaddingLeft()) {
                    return false;
                }
                dragging = true;
                handle.setSelected(true);
                if (bubble != null) {
                    bubble.setVisibility(VISIBLE);
                }
                // Stops ancestors from taking over the gesture in the middle of a drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touch point is a position too
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                // y is relative to this view: for example, y 250 in a 1000 px view gives a
                // fraction of 0.25.
                float y = event.getY();
                setHandlePosition(y / getHeight());
                scrollListTo(y / getHeight());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An up or cancel that never started a drag is not consumed.
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (handle != null) {
                    handle.setSelected(false);
                }
                if (bubble != null) {
                    bubble.setVisibility(INVISIBLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Scrolls the list to the row at the given fraction (0 top, 1 bottom) and shows its section. */
    private void scrollListTo(float fraction) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter.getItemCount();
        if (count == 0) {
            return;
        }
        // The fraction is clamped, scaled to the last index and rounded. With 101 rows, 0.5 gives
        // row 50, and a finger below the view (fraction 1.3) gives row 100.
        int position = clamp(Math.round(clamp(fraction, 0f, 1f) * (count - 1)), 0, count - 1);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A LinearLayoutManager puts the row at the top edge with offset 0; any other manager only
        // brings the row into view.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        // Bubble and heading text change only for adapters that implement SectionIndexer; other
        // adapters scroll without a label.
        if (adapter instanceof SectionIndexer) {
            String section = ((SectionIndexer) adapter).getSectionName(position);
            if (bubble != null) {
                bubble.setText(section);
            }
            if (currentHeadView != null) {
                currentHeadView.setText(section);
            }
        }
    }

    /** Moves the handle (and the bubble beside it) to the list's current scroll fraction. */
    private void syncHandleWithList() {
        // range is how far the list can scroll. For example, 5000 px of content with 1000 px
        // visible gives 4000, and an offset of 2000 then gives a fraction of 0.5.
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        // A range of zero or less means everything fits, so the handle rests at the top.
        if (range <= 0) {
            setHandlePosition(0f);
            return;
        }
        setHandlePosition((float) recyclerView.computeVerticalScrollOffset() / range);
    }

    /**
     * Takes the fraction and sets the y of both the handle and the bubble.
     */
    private void setHandlePosition(float fraction) {
        float f = clamp(fraction, 0f, 1f);
        int height = getHeight();
        if (handle != null) {
            // The handle is centred on the fraction's point and kept inside this view. With height
            // 1000 and a 100 px handle, 0.5 gives 450, 0.02 gives 0 instead of -30, and 1 gives
            // 900.
            handle.setY(clamp(f * height - handle.getHeight() / 2f, 0f, Math.max(0, height - handle.getHeight())));
        }
        if (bubble != null) {
            // The bubble gets the same centring and bounds using its own height, so it lines up
            // with the handle.
            bubble.setY(clamp(f * height - bubble.getHeight() / 2f, 0f, Math.max(0, height - bubble.getHeight())));
        }
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
