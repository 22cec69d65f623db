/*
 * A bottom-sheet dialog fragment with an assign button and a cancel button, keeping a contact name
 * and an onAssign callback as public fields. The two-argument constructor stores both. onCreate
 * closes the sheet when onAssign is null. onCreateView inflates the layout and relabels the assign
 * button and description only when contactName is set, then gives each button a click listener
 * built from this fragment. onStart and hideNavigationBar both run hideSystemUi, which changes the
 * dialog window only when the ad config flag is true.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.Unit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import ads2.AdManager;

import app.listeners2.MultiClickListener;
import app.ui.dialog.DialogClickListener;
import app.ui.listeners.SpeedDialShowListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialAssignBottomSheet extends BottomSheetDialogFragment{
    /**
     * Null keeps the layout's own button text and description; any non-null value switches the
     * sheet to its edit wording in onCreateView.
     */
    public String contactName = null;
    public Function0<Unit> onAssign;

    // The first argument is ignored; the sheet opens without a contact name.
    public SpeedDialAssignBottomSheet(String contactName, Function0 onAssign, int mask) {
        this.contactName = null;
        this.onAssign = onAssign;
    }

    /**
     * Neither argument is checked; a null onAssign makes onCreate dismiss the sheet.
     */
    public SpeedDialAssignBottomSheet(String contactName, Function0<Unit> onAssign) {
        this.contactName = contactName;
        this.onAssign = onAssign;
    }

    /** The form the system restores the sheet with (rotation), without its callback. */
    public SpeedDialAssignBottomSheet() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored sheet has no callback to assign through, so it closes.
        if (onAssign == null) {
            dismiss();
        }
    }

    public final void hideSystemUi() {
        // Intrinsics.checkNotNullExpressionValue throws if the config leaves this flag null, so a
        // missing value fails here instead of being read as false.
        Boolean isBottomNavEnabled = AdManager.adConfig.hide_bottom_nav_main_screen;
        Intrinsics.checkNotNullExpressionValue(isBottomNavEnabled, "hide_bottom_nav_main_screen");
        if (isBottomNavEnabled.booleanValue()) {
            View decorView;
            Dialog dialog = getDialog();
            // Each window step is skipped without error when there is no dialog or window yet, for
            // example if this runs before onCreateDialog.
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

    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built with the same style getTheme returns, and given a show listener that receives both
        // this fragment and the dialog.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog);
        dialog.setOnShowListener(new SpeedDialShowListener(this,dialog));
        return dialog;
    }
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");


        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.bottom_sheet_speed_dial_assign, container, false);

        TextView btnAssign = view.findViewById(R.id.btnAssign);

        view.findViewById(R.id.btnCancel).setOnClickListener(new MultiClickListener(this, 16));

        if(contactName != null) {
            btnAssign.setText(getString(R.string.edit));
            TextView txtSpeedDialDesc= view.findViewById(R.id.txtSpeedDialDesc);
            // contactName fills the format argument of speed_dial_for_s.
            txtSpeedDialDesc.setText(getString(R.string.speed_dial_for_s, contactName));
        }

        btnAssign.setOnClickListener(new DialogClickListener(this, 14));

        return view;
    }
    public void onStart() {
        super.onStart();
        // Runs on every start, and by this point in the dialog fragment's lifecycle the dialog
        // exists, so the window changes can apply.
        hideSystemUi();
    }

    /** The show listener's name for hideSystemUi: hides the bars when the config asks for it. */
    public final void hideNavigationBar() {
        hideSystemUi();
    }
}
