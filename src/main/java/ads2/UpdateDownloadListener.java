/*
 * Watches in-app update install state. When the download is complete it shows an indefinite
 * snackbar whose action completes the update through the activity's update manager. The snackbar's
 * parent is found by walking up from the content view to the first CoordinatorLayout or the
 * content FrameLayout. It inflates one of two include layouts depending on whether the theme
 * defines the material snackbar styles. It sets the message and action text, hides the action when
 * that text is empty, and colours the action red.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import util.StringDecoder;

public final class UpdateDownloadListener implements InstallStateUpdatedListener {

    public final AdActivity activity;

    public UpdateDownloadListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        AppCompatActivity activity = this.activity;
        // Install status 11: the update has been downloaded
        if (((InstallState) obj).installStatus() != 11) return;
        String message = StringDecoder.decode(-12247711689040L);
        View view = activity.findViewById(android.R.id.content);
        ViewGroup viewGroup = null;
        // Walk up the hierarchy to a CoordinatorLayout or the content FrameLayout
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                } else {
                    // A FrameLayout other than content is kept as a fallback while the walk
                    // continues upward.
                    viewGroup = (ViewGroup) view;
                }
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            // The loop ends at the root; viewGroup then holds the last FrameLayout seen, or null.
            if (view == null) {
                break;
            }
        }
        if (viewGroup == null) {
            // Reached only when the walk met neither a CoordinatorLayout nor a FrameLayout, e.g.
            // when findViewById returns null.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray styledAttributes = context.obtainStyledAttributes(new int[]{com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle});
        // -1 means the attribute is missing from the theme; the material layout is chosen only
        // when both attributes are present.
        int resourceId = styledAttributes.getResourceId(0, -1);
        int resourceId2 = styledAttributes.getResourceId(1, -1);
        styledAttributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId2 != -1 ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until acted on or dismissed.
        Snackbar snackbar = Snackbar.make(viewGroup, message, -2);
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setText(message);
        snackbar.setDuration(-2);
        String actionText = StringDecoder.decode(-12402330511696L);
        // Relies on appUpdateManager having been set by startUpdateFlow, which is also where this
        // listener was registered.
        View.OnClickListener multiClickListener = v -> this.activity.appUpdateManager.completeUpdate();
        TextView actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
        if (TextUtils.isEmpty(actionText)) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(actionText);
            snackbar.setAction(actionText, multiClickListener);
        }
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(-65536);
        // Show the snackbar through the snackbar manager
        snackbar.show();
    }
}
