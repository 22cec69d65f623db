/*
 * Shows the call-blocking settings screen. A hand-written lazy inflater builds the view binding,
 * looking up each required child in turn and naming the first one it cannot find. onCreate wires
 * the back button and the add-number, manage-list and number-series clicks to listener classes,
 * and shows whether unknown numbers are blocked. Two activity-result launchers are registered in
 * the constructor and pass their results to TaskDispatcher and CallbackDispatcher.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.calls.DialerUtilsKt;

import com.google.android.material.card.MaterialCardView;

import databinding.ActivityBlockedBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.listeners.BaseCallActivity;
import app.listeners.BlockedActivityClickListener;
import app.listeners.BlockedClickListener;
import app.listeners.DebouncedBackClickListener;

import app.callback.TaskDispatcher;
import app.callback.CallbackDispatcher;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;

public final class BlockedActivity extends BaseCallActivity {
    public static final int defaultValue = 0;
    public final Lazy binding;
    public final ActivityResultLauncher<Intent> unblockLauncher;
    public final ActivityResultLauncher<Intent> addNumberLauncher;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootLayout);
        getBinding().imgBack.setOnClickListener(new DebouncedBackClickListener(this));
        getBinding().txtAddNumber.setOnClickListener(new BlockedActivityClickListener(this, 0));
        getBinding().txtManageBlockList.setOnClickListener(new BlockedClickListener(this, 0));
        // The switch is on only when both conditions hold: the app has the call screening role and
        // unknown-number blocking is enabled. For example, blocking enabled without the role shows
        // the switch off.
        getBinding().swUnknownNumbers.setChecked(DialerUtilsKt.isCallScreeningRoleHeld(this) && DialerUtilsKt.isUnknownBlocked(this));
        // This is a click listener, not a checked-change listener, so the setChecked call above
        // does not trigger it.
        getBinding().swUnknownNumbers.setOnClickListener(new BlockedActivityClickListener(this, 1));
        getBinding().cardNumberSeries.setOnClickListener(new BlockedClickListener(this, 1));
    }

    public BlockedActivity() {
        super(false, 1);
        final class BlockedBindingInflater extends Lambda implements Function0 {
            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                // Inflated without a parent, so the root is the layout's own top view; it is cast
                // to LinearLayout when the binding is built.
                View root = BlockedActivity.this.getLayoutInflater().inflate(R.layout.activity_blocked, null, false);
                // id of the view that is checked next, reported if it is missing
                int id = R.id.cardNumberSeries;
                // Lookups run in a fixed order, and each step updates id before its lookup, so the
                // error names the first view that is not found.
                MaterialCardView cardNumberSeries = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardNumberSeries);
                if (cardNumberSeries != null) {
                    id = R.id.imgBack;
                    ImageView imgBack = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
                    if (imgBack != null) {
                        id = R.id.llTopBar;
                        LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTopBar);
                        if (llTopBar != null) {
                            id = R.id.swUnknownNumbers;
                            Switch swUnknownNumbers = (Switch) ViewBindings.findChildViewById(root, R.id.swUnknownNumbers);
                            if (swUnknownNumbers != null) {
                                id = R.id.txtAddNumber;
                                TextView txtAddNumber = (TextView) ViewBindings.findChildViewById(root, R.id.txtAddNumber);
                                if (txtAddNumber != null) {
                                    id = R.id.txtHeading;
                                    TextView txtHeading = (TextView) ViewBindings.findChildViewById(root, R.id.txtHeading);
                                    if (txtHeading != null) {
                                        id = R.id.txtManageBlockList;
                                        TextView txtManageBlockList = (TextView) ViewBindings.findChildViewById(root, R.id.txtManageBlockList);
                                        if (txtManageBlockList != null) {
                                            // Reached only when all seven child views were found.
                                            return new ActivityBlockedBinding((LinearLayout) root, cardNumberSeries, imgBack, llTopBar, swUnknownNumbers, txtAddNumber, txtHeading, txtManageBlockList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if imgBack is missing, id holds R.id.imgBack and the exception message
                // ends with that view's resource name.
                String resourceName = root.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BlockedBindingInflater() {
                super(0);
            }
        }
        // Inflation waits until getBinding is first called in onCreate, when getLayoutInflater has
        // a window to work with.
        this.binding = LazyKt.lazy(new BlockedBindingInflater());
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity is started; a later call throws IllegalStateException.
        this.unblockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(this, 14));
        this.addNumberLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 20));
    }

    /**
     * The first call inflates and caches the binding, and later calls return the same instance.
     */
    public final ActivityBlockedBinding getBinding() {
        return (ActivityBlockedBinding) this.binding.getValue();
    }
}
