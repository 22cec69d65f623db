/*
 * Unlike the other bindings, the constructor is private and takes only the root, doing the eleven
 * lookups itself. inflate checks every id first, so the constructor runs only when all are
 * present. getRoot returns the root cast to FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_premium (PremiumActivity).
 */
public final class ActivityPremiumBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final ImageView imgBack;
    public final TextView txtRestore;
    public final LinearLayout llContent;
    public final RecyclerView rvProducts;
    public final TextView txtSelectedProductDetails;
    public final TextView txtContinue;
    public final TextView txtPrivacyPolicy;
    public final LinearLayout llNoInternet;
    public final TextView txtRetry;
    public final LinearLayout llProgress;
    public final LottieAnimationView animationView;

    /**
     * Each assignment casts to the field's type, so a view of another class, or a root that is not
     * a FrameLayout, throws ClassCastException here.
     */
    private ActivityPremiumBinding(View root) {
        this.rootLayout = (FrameLayout) root;
        this.imgBack = root.findViewById(R.id.imgBack);
        this.txtRestore = root.findViewById(R.id.txtRestore);
        this.llContent = root.findViewById(R.id.llContent);
        this.rvProducts = root.findViewById(R.id.rvProducts);
        this.txtSelectedProductDetails = root.findViewById(R.id.txtSelectedProductDetails);
        this.txtContinue = root.findViewById(R.id.txtContinue);
        this.txtPrivacyPolicy = root.findViewById(R.id.txtPrivacyPolicy);
        this.llNoInternet = root.findViewById(R.id.llNoInternet);
        this.txtRetry = root.findViewById(R.id.txtRetry);
        this.llProgress = root.findViewById(R.id.llProgress);
        this.animationView = root.findViewById(R.id.animationView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static ActivityPremiumBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so it is attached to nothing yet.
        View root = inflater.inflate(R.layout.activity_premium, null, false);
        int[] ids = {R.id.imgBack, R.id.txtRestore, R.id.llContent, R.id.rvProducts, R.id.txtSelectedProductDetails,
                R.id.txtContinue, R.id.txtPrivacyPolicy, R.id.llNoInternet, R.id.txtRetry, R.id.llProgress,
                R.id.animationView};
        // The first missing id throws NullPointerException naming its resource; later ids are not
        // checked.
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The private constructor makes inflate the only way to build this binding.
        return new ActivityPremiumBinding(root);
    }
}
