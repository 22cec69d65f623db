/*
 * Shows a bottom sheet with three number-series rows and marks the currently selected row with a
 * check icon. Click handling for each row goes to listener objects that receive the three check
 * images and this sheet. The selection and the onOptionSelected callback come in through the
 * two-argument constructor. A sheet built with the no-argument constructor gets its callback in
 * onAttach, when its host is a NumberSeriesActivity. onCreateDialog() applies the transparent
 * theme and, on API level 29 and below, sets the navigation bar color.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.listeners.NumberSeriesTypeChangeHandler;
import app.ui.listeners.NumberSeriesOption13Listener;
import app.ui.listeners.NumberSeriesOption2Listener;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity;

public final class NumberSeriesBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_OPTION = 0;
    /**
     * Values 1, 2 and 3 select the first, second and third row's check mark in onCreateView(). Any
     * other value, such as the default 0, leaves the images as the layout defines them.
     */
    public int selectedOption = 0;
    /**
     * Null after the no-argument constructor until onAttach() supplies a handler. It stays null if
     * the host is not a NumberSeriesActivity.
     */
    public Function1<? super Integer, Unit> onOptionSelected;

    public NumberSeriesBottomSheet() {
    }

    public NumberSeriesBottomSheet(int initiallySelected, Function1<? super Integer, Unit> onOptionSelected) {
        this.selectedOption = initiallySelected;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A sheet the system re-creates has no callback; it reports to the screen that hosts it.
        if (onOptionSelected == null && context instanceof NumberSeriesActivity) {
            onOptionSelected = new NumberSeriesTypeChangeHandler((NumberSeriesActivity) context);
        }
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog);
        // Only on API level 29 and below is the navigation bar colored with bg_main from the host
        // activity; newer levels get no color set here.
        if (Build.VERSION.SDK_INT <= 29) {
            dialog.getWindow();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setNavigationBarColor(requireActivity().getColor(R.color.bg_main));
            }
        }
        return dialog;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_sheet_number_series, container, false);
        LinearLayout llOption1 = (LinearLayout)view.findViewById(R.id.llOption1);
        LinearLayout llOption2 = (LinearLayout)view.findViewById(R.id.llOption2);
        LinearLayout llOption3 = (LinearLayout)view.findViewById(R.id.llOption3);
        ImageView imgCheck1 = (ImageView)view.findViewById(R.id.imgCheck1);
        ImageView imgCheck2 = (ImageView)view.findViewById(R.id.imgCheck2);
        ImageView imgCheck3 = (ImageView)view.findViewById(R.id.imgCheck3);
        if (this.selectedOption == 1) {
            imgCheck1.setImageResource(R.drawable.ico_check);
            imgCheck2.setImageResource(R.drawable.ico_uncheck);
            imgCheck3.setImageResource(R.drawable.ico_uncheck);
        } else if (this.selectedOption != 2) {
            if (this.selectedOption == 3) {
                imgCheck1.setImageResource(R.drawable.ico_uncheck);
                imgCheck2.setImageResource(R.drawable.ico_uncheck);
                imgCheck3.setImageResource(R.drawable.ico_check);
            }
        } else {
            imgCheck1.setImageResource(R.drawable.ico_uncheck);
            imgCheck2.setImageResource(R.drawable.ico_check);
            imgCheck3.setImageResource(R.drawable.ico_uncheck);
        }
        // Rows one and three share NumberSeriesOption13Listener and differ only by the trailing
        // int, 0 for the first row and 1 for the third. Row two has its own listener class. Each
        // listener receives all three check images and this sheet.
        llOption1.setOnClickListener(new NumberSeriesOption13Listener(imgCheck1, imgCheck2, imgCheck3, this,0));
        llOption2.setOnClickListener(new NumberSeriesOption2Listener(imgCheck1, imgCheck2, imgCheck3, this));
        llOption3.setOnClickListener(new NumberSeriesOption13Listener(imgCheck1, imgCheck2, imgCheck3, this,1));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
