/*
 * Handles two click actions on the favorites screen, chosen by the action code given at
 * construction. Code 0 first asks whether the app is the default dialer. If it is not, it opens
 * settings through LazyFactory and launches a default-dialer request through the fragment's
 * intentLauncher. If it is, it hands the permission check to a FavoritePermissionHandler. Any
 * other code starts AddToFavActivity, and every path needs the fragment to be attached because it
 * calls requireActivity.
 */
package app.ui.listeners;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.calls.CallUtils;
import app.utils.LazyFactory;
import app.views.ViewBinder;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteActionListener implements View.OnClickListener {
    public final FavoriteFragment fragment;
    /**
     * Fixed per instance: 0 selects the default-dialer path, and any other value, not just 1,
     * selects the add-to-favorites path.
     */
    public final int action;

    public FavoriteActionListener(FavoriteFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FavoriteFragment this$0 = this.fragment;
                int i = FavoriteFragment.CODE_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CallUtils callUtils = CallUtils.INSTANCE;
                Context applicationContext = this$0.requireActivity().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // isDefaultDialer is asked with the application context, and only a true answer
                // reaches the permission check.
                if (!callUtils.isDefaultDialer(applicationContext)) {
                    // API 29 and later request the dialer role through RoleManager, and older
                    // releases use the telecom change-default-dialer intent.
                    if (Build.VERSION.SDK_INT >= 29) {
                        RoleManager roleManager = this$0.requireActivity().getSystemService(RoleManager.class);
                        try {
                            // Any exception from openSettings is dropped, so the role request
                            // below still runs.
                            LazyFactory.openSettings(this$0.requireActivity());
                        } catch (Exception e) {
                        }
                        // The result of the role request comes back through the fragment's
                        // intentLauncher, not through this listener.
                        this$0.intentLauncher.launch(roleManager.createRequestRoleIntent("android.app.role.DIALER"), null);
                    } else {
                        try {
                            LazyFactory.openSettings(this$0.requireActivity());
                        } catch (Exception e2) {
                        }
                        try {
                            Intent intent = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER");
                            // The extra names this app's own package, taken from the activity, as
                            // the dialer to switch to.
                            Intent putExtra = intent.putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", this$0.requireActivity().getPackageName());
                            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                            this$0.intentLauncher.launch(putExtra, null);
                        } catch (Exception e3) {
                        }
                    }
                } else {
                    FragmentActivity requireActivity = this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The permission result goes to a FavoritePermissionHandler bound to this
                    // fragment, and the true flag is passed both here and to the handler.
                    callUtils.checkPermissions(requireActivity, true, ViewBinder.PERMISSIONS, new FavoritePermissionHandler(this$0, true));
                }
                return;
            default:
                FavoriteFragment this$02 = this.fragment;
                int i2 = FavoriteFragment.CODE_NONE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intent intent2 = new Intent(this$02.requireActivity(), AddToFavActivity.class);
                this$02.requireActivity().startActivity(intent2);
                return;
        }
    }
}
