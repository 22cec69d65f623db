/*
 * Pads a view by the system-bar insets each time insets are dispatched, replacing any padding it
 * had, and passes the insets on unconsumed.
 */
package app.callback;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-edge insets: pads the view by the system bars so its content stays clear of them.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public static final InsetsListener DEFAULT = new InsetsListener();

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returning the insets unchanged lets child views receive them too.
        return insets;
    }
}
