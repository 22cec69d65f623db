/*
 * Screen that lets the user crop an image whose URI arrives as the imageUri string extra. onCreate
 * registers the activity with AppOpenManager.addSkippedActivity before the base setup and then
 * inflates the lazy binding. It starts an asynchronous load of the image into the CropImageView
 * and picks the crop shape from the isPortrait extra. Back, save and rotate taps are delegated to
 * listener classes built with this activity.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.listeners.BaseCallActivity;
import app.listeners.CropActivityClickListener;

import app.binding.CropBinding;

import app.listeners2.MultiClickListener;

import com.google.android.material.button.MaterialButton;
import com.isseiaoki.simplecropview.CropImageView;

import kotlin.jvm.internal.Lambda;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import plugin.adsdk.service.AppOpenManager;

import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CropActivity extends BaseCallActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the binding until first use; the layout is inflated once, on the first getValue.
     */
    public final Lazy binding$delegate;

    public CropActivity() {
        super(false, 1);
        // Inflates the screen layout and binds its views, failing when a required view is missing.
        final class BindingInflater extends Lambda implements Function0 {
            public BindingInflater() {
                super(0);
            }

            @Override
            public final CropBinding invoke() {
                View inflate = CropActivity.this.getLayoutInflater().inflate(R.layout.activity_crop, null, false);
                // i5 tracks the id being looked up so the exception below can name the first
                // missing view.
                int i5 = R.id.btnSave;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnSave);
                if (materialButton != null) {
                    i5 = R.id.cropImageView;
                    CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(inflate, R.id.cropImageView);
                    if (cropImageView != null) {
                        i5 = R.id.imgBack;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
                        if (imageView != null) {
                            i5 = R.id.imgRotate;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgRotate);
                            if (imageView2 != null) {
                                return new CropBinding((LinearLayout) inflate, materialButton, cropImageView, imageView, imageView2);
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(i5);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingInflater());
    }

    public final CropBinding getBinding() {
        return (CropBinding) this.binding$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the registration is in place before the base class setup
        // runs.
        AppOpenManager.addSkippedActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        String stringExtra = getIntent().getStringExtra("imageUri");
        getBinding().imgBack.setOnClickListener(new CropActivityClickListener(this, 0));
        Intent intent = getIntent();
        // A missing intent or extra counts as false, which selects the non-portrait crop mode.
        boolean booleanExtra = intent != null ? intent.getBooleanExtra("isPortrait", false) : false;
        getBinding().btnSave.setOnClickListener(new MultiClickListener(this, 6));
        CropImageView cropImageView = getBinding().cropImageView;
        // Without the extra the URI stays null, and loadAsync receives null.
        Uri parse = stringExtra != null ? Uri.parse(stringExtra) : null;
        // Dereferences the view so that a null view fails here.
        cropImageView.getClass();
        CropCallback cropCallback = new CropCallback();
        cropImageView.setInitialFrameScale(0.0F);
        // Loads the picked image on the crop view's own executor.
        cropImageView.loadAsync(parse, false, null, cropCallback);
        // Portrait gives a fixed 9:16 frame; otherwise the library's CIRCLE_SQUARE mode is used.
        getBinding().cropImageView.setCropMode(booleanExtra ? CropImageView.CropMode.RATIO_9_16 : CropImageView.CropMode.CIRCLE_SQUARE);
        getBinding().imgRotate.setOnClickListener(new CropActivityClickListener(this, 1));
    }
}
