package ads2;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import app.listeners2.MultiClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Update-state listener that reacts only to the downloaded state, showing an indefinite snackbar
 * with an action button.
 */
public final class UpdateDownloadListener implements b7.a_2 {

    public final AdActivity activity;

    public UpdateDownloadListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        h.e_2 activity = this.activity;
        // Install status 11: the update has been downloaded
        if (((InstallState) obj).c() != 11) return;
        String message = o6.e_2.h(-12247711689040L);
        View view = activity.findViewById(android.R.id.content);
        int[] snackbarAttrs = Snackbar.C;
        ViewGroup viewGroup = null;
        // Walk up the hierarchy to a CoordinatorLayout or the content FrameLayout
        while (true) {
            // Stops at the first CoordinatorLayout or the content FrameLayout. Any other
            // FrameLayout is kept as a fallback while the walk goes on. The loop ends when a
            // parent is not a View.
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                } else {
                    viewGroup = (ViewGroup) view;
                }
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            if (view == null) {
                break;
            }
        }
        // Reached only when no CoordinatorLayout or FrameLayout lies on the path, for example when
        // the content view lookup returned null.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray styledAttributes = context.obtainStyledAttributes(Snackbar.C);
        int resourceId = styledAttributes.getResourceId(0, -1);
        int resourceId2 = styledAttributes.getResourceId(1, -1);
        styledAttributes.recycle();
        // The Material layout is used only when both theme attributes resolve. -1 marks a missing
        // one.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        Snackbar snackbar = new Snackbar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText(message);
        // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed.
        snackbar.k = -2;
        String actionText = o6.e_2.h(-12402330511696L);
        MultiClickListener multiClickListener = new MultiClickListener(activity, 18);
        TextView actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
        // An empty action text hides the button (8 is View.GONE) and clears its listener. The
        // -65536 text color (opaque red) is applied either way.
        if (TextUtils.isEmpty(actionText)) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            snackbar.B = false;
        } else {
            snackbar.B = true;
            actionView.setVisibility(0);
            actionView.setText(actionText);
            actionView.setOnClickListener(new q6.g(snackbar, multiClickListener, 0));
        }
        ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView().setTextColor(-65536);
        // Show the snackbar through the snackbar manager
        com.google.android.material.snackbar.g manager = com.google.android.material.snackbar.g.b();
        int duration = snackbar.i();
        com.google.android.material.snackbar.g.b_2 managerCallback = snackbar.t;
        // All queue changes happen under the manager's lock.
        synchronized (manager.a) {
            if (manager.c(managerCallback)) {
                com.google.android.material.snackbar.g.c_2 current = manager.c;
                // Showing the current snackbar again only updates its duration and clears its
                // pending handler messages before rescheduling.
                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
            } else {
                if (manager.d(managerCallback)) {
                    manager.d.b = duration;
                } else {
                    // A snackbar that is neither current nor queued becomes the next entry.
                    manager.d = new com.google.android.material.snackbar.g.c_2(duration, managerCallback);
                }
                com.google.android.material.snackbar.g.c_2 current = manager.c;
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }
}
