/*
 * Lets the user choose a call-button style from a three-column grid of every CallButtonTheme and
 * toggle whether the call buttons are swapped. onCreate first stores the "MyPrefs"
 * SharedPreferences in SharedPrefsHolder.prefs and then reads the saved style and swap flag
 * through DialerUtilsKt. The adapter is created with CALLSTYLE_0 and is then corrected by
 * updateTheme, which looks up the saved style id among the enum constants, falls back to
 * CALLSTYLE_0, and redraws every item. The activity-result launcher is registered when the
 * activity is constructed, with results handled by a TaskDispatcher.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CallButtonThemeAdapter;
import app.binding.SwitchListBinding;
import app.callback.TaskDispatcher;
import app.calls.DialerUtilsKt;
import app.calls.SharedPrefsHolder;
import app.listeners.BackPressClickListener2;
import app.listeners.BaseCallActivity;
import app.listeners.CallThemeSelectHandler;
import app.listeners.EmptyThemeLambda;
import app.ui.dialog.DialogClickListener;
import androidx.viewbinding.ViewBindings;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallButtonTheme;

public final class CallStyleActivity extends BaseCallActivity {
    public static final int DEFAULT_INDEX = 0;

    public CallButtonThemeAdapter adapter;
    public final Lazy binding = LazyKt.lazy(new BindingInflater());
    /**
     * Registered in a field initializer, which satisfies the rule that registerForActivityResult
     * must be called before the activity is started.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(this, 15)
    );
    /**
     * Initial selection handed to the adapter when it is created, before updateTheme replaces it
     * with the saved style.
     */
    public CallButtonTheme selectedTheme = CallButtonTheme.CALLSTYLE_0;

    public CallStyleActivity() {
        super(false, 1);
    }

    /** Inflates the layout and binds its views, failing on the first missing one. */
    private final class BindingInflater extends Lambda<Object> implements Function0<Object> {
        BindingInflater() {
            super(0);
        }

        @Override
        public Object invoke() {
            View inflate = getLayoutInflater().inflate(R.layout.activity_call_style,null, false);
            int i = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
            if (imgBack != null) {
                i = R.id.llTopBar;
                LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTopBar);
                if (llTopBar != null) {
                    i = R.id.rvCallStyles;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvCallStyles);
                    if (recyclerView != null) {
                        i = R.id.swSwapCallButtons;
                        Switch toggle = (Switch) ViewBindings.findChildViewById(inflate, R.id.swSwapCallButtons);
                        if (toggle != null) {
                            i = R.id.txtHeading;
                            TextView txtHeading = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtHeading);
                            if (txtHeading != null) {
                                return new SwitchListBinding((LinearLayout) inflate, imgBack, llTopBar, recyclerView, toggle, txtHeading);
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }



    /**
     * Does nothing to the selection if called before onCreate has created the adapter.
     */
    public final void updateTheme() {
        Object obj;
        CallButtonThemeAdapter callButtonThemeAdapter = adapter;
        if (callButtonThemeAdapter != null) {
            CallButtonTheme[] values = CallButtonTheme.values();
            int length = values.length;
            int i = 0;
            // Linear search over the enum constants for the first one whose theme id equals the
            // saved style; the saved style is fetched again on each iteration.
            while (true) {
                if (i >= length) {
                    obj = null;
                    break;
                } else {
                    obj = values[i];
                    if (Intrinsics.areEqual(((CallButtonTheme) obj).getThemeId(), DialerUtilsKt.getCallButtonStyle(this))) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            CallButtonTheme callButtonTheme = (CallButtonTheme) obj;
            // An unknown or missing saved id falls back to CALLSTYLE_0.
            if (callButtonTheme == null) {
                callButtonTheme = CallButtonTheme.CALLSTYLE_0;
            }
            Intrinsics.checkNotNullParameter(callButtonTheme, "<set-?>");
            callButtonThemeAdapter.selectedTheme = callButtonTheme;
        }
        RecyclerView.Adapter recyclerAdapter = adapter;
        if (recyclerAdapter != null) {
            // Redraws every item, so both the previously highlighted style and the newly selected
            // one refresh.
            recyclerAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Mode 4 is Context.MODE_MULTI_PROCESS.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("MyPrefs", 4);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Set before the saved swap flag and style are read below.
        SharedPrefsHolder.prefs = sharedPreferences;

        setContentView(getBinding().root);

        getBinding().toggle.setChecked(DialerUtilsKt.isCallButtonSwapped(this));

        getBinding().toggle.setOnClickListener(new DialogClickListener(this, 3));

        getBinding().icon.setOnClickListener(new BackPressClickListener2(this));

        RecyclerView recyclerView = getBinding().recyclerView;
        // Lays out the styles three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        Iterable iterable = ArraysKt.toList(CallButtonTheme.values());
        // Finds the list position of the saved style, giving -1 when no constant matches.
        int i = 0;
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((CallButtonTheme) it.next()).getThemeId(), DialerUtilsKt.getCallButtonStyle(this))) {
                break;
            } else {
                i++;
            }
        }
        CallButtonTheme[] values = CallButtonTheme.values();

        // The adapter receives all enum values and a CallThemeSelectHandler built with this
        // RecyclerView.
        this.adapter = new CallButtonThemeAdapter(this, values, selectedTheme,new CallThemeSelectHandler(this,recyclerView), EmptyThemeLambda.INSTANCE);
        recyclerView.setAdapter(this.adapter);

        // Scrolls to one position before the match; for example, a saved style at index 2 scrolls
        // to position 1.
        getBinding().recyclerView.scrollToPosition(i - 1);
        // Must run after the adapter exists so the adapter's selection matches the saved style
        // rather than CALLSTYLE_0.
        updateTheme();

    }

    public final SwitchListBinding getBinding() {
        return (SwitchListBinding) binding.getValue();
    }

}
