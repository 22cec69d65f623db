/*
 * A bottom-sheet dialog fragment with a watch-ad row and a premium button, holding a theme name
 * and two callbacks as public fields. onCreateView inflates the layout, picks the description
 * string from themeName and attaches to both controls click listeners built from this fragment.
 * onStart runs hideSystemUi, which changes the dialog window only when the ad config flag is true.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.Unit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads2.AdManager;

import app.listeners2.MultiClickListener;
import app.ui.dialog.DialogClickListener;
import app.ui.listeners.ThemeSheetShowListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockThemeBottomSheet extends BottomSheetDialogFragment {

    /**
     * A null themeName compares unequal to "WALLPAPER" in Intrinsics.areEqual, so it gets the
     * watch_ad_1 text.
     */
    @Nullable
    public String themeName;
    /**
     * Neither callback is invoked inside this class, and both may be null.
     */
    @Nullable
    public Function0<Unit> onWatchAd;
    @Nullable
    public Function0<Unit> onPremiumAction;

    /**
     * No argument is checked. Unlike the speed-dial sheet, there is no onCreate that dismisses the
     * sheet when the callbacks are null.
     */
    public UnlockThemeBottomSheet(
            @Nullable String themeName,
            @Nullable Function0<Unit> onWatchAd,
            @Nullable Function0<Unit> onPremiumAction
    ) {
        this.themeName = themeName;
        this.onWatchAd = onWatchAd;
        this.onPremiumAction = onPremiumAction;
    }

    public final void hideSystemUi() {
        Boolean isBottomNavEnabled = AdManager.adConfig.hide_bottom_nav_main_screen;
        // Throws if the config flag is null, before any window change.
        Intrinsics.checkNotNullExpressionValue(isBottomNavEnabled, "hide_bottom_nav_main_screen");
        if (isBottomNavEnabled.booleanValue()) {
            View decorView;
            Dialog dialog = getDialog();
            // Both window steps are skipped without error while there is no dialog or window.
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null && (decorView = window.getDecorView()) != null) {
                    // immersive sticky, status and navigation bars hidden
                    decorView.setSystemUiVisibility(4102);
                }
            }
            Dialog dialog2 = getDialog();
            Window dialogWindow = dialog2 != null ? dialog2.getWindow() : null;
            if (dialogWindow != null) {
                // lets the window extend outside the screen limits
                dialogWindow.setFlags(512, 512);
            }
        }
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Same style as getTheme; the show listener receives this fragment and the dialog.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog);
        dialog.setOnShowListener(new ThemeSheetShowListener(this,dialog));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the framework attaches the returned view.
        View view = inflater.inflate(R.layout.bottom_sheet_unlock_theme, container, false);


        TextView txtDesc = view.findViewById(R.id.txtDesc);
        LinearLayout llWatchAd = view.findViewById(R.id.llWatchAd);

        TextView txtGetPremium = view.findViewById(R.id.txtGetPremium);

        // The premium button and the watch-ad row each get their own listener object, built from
        // this fragment and a different number.
        txtGetPremium.setOnClickListener(new MultiClickListener(this, 17));

        // Despite its name, colorRes holds a string resource. It is watch_ad_2 when Intrinsics.areEqual matches
        // themeName with "WALLPAPER", and watch_ad_1 otherwise.
        int colorRes = Intrinsics.areEqual(themeName, "WALLPAPER") ? R.string.watch_ad_2 : R.string.watch_ad_1;
        txtDesc.setText(getString(colorRes));






        llWatchAd.setOnClickListener(new DialogClickListener(this, 15));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeated on every start, once the dialog has been created.
        hideSystemUi();
    }

    /** Decompiler constant read by the sheet's show listener; it selects nothing. */
    public static final int DEFAULT_VALUE = 0;
}
