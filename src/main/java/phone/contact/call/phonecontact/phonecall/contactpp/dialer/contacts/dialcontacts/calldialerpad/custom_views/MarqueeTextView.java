/*
 * All constructors chain to the three-argument one, using the theme's textViewStyle so styles
 * still apply. That constructor then forces a single line, marquee ellipsis and the selected
 * state.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line TextView whose text scrolls sideways when it does not fit. A marquee only runs while
 * the view is selected, so this view stays selected whatever is set on it.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee indefinitely.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public void setSelected(boolean selected) {
        // The argument is ignored, so every caller, the constructor included, ends up selecting
        // the view.
        super.setSelected(true);
    }
}
