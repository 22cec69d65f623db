/*
 * Holds views a caller has already found: a LinearLayout root, an ImageView, a RecyclerView and a
 * Switch. Nothing here inflates or looks up views, so each field is whatever the constructor
 * received, null included.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchListBinding {

    public final LinearLayout root;

    public final ImageView icon;

    public final RecyclerView recyclerView;

    public final Switch toggle;

    public SwitchListBinding(LinearLayout linearLayout,
                             ImageView imageView,
                             LinearLayout linearLayout2,
                             RecyclerView recyclerView,
                             Switch switchR,
                             TextView textView) {
        this.root = linearLayout;
        this.icon = imageView;
        this.recyclerView=recyclerView;
        this.toggle = switchR;
    }

}
