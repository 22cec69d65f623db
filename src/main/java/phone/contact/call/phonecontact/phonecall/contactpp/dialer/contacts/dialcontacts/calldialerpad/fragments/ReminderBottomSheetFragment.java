package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.listeners.ReminderDurationClickListener;
import app.ui.listeners.ReminderDurationClickListener2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/** "Remind me" sheet of the in-call screen: each row passes its minutes to durationCallback. */
public final class ReminderBottomSheetFragment extends BottomSheetDialogFragment {
    public final Function1<Integer, Unit> durationCallback;

    public ReminderBottomSheetFragment(Function1<Integer, Unit> durationCallback) {
        this.durationCallback = durationCallback;
    }

    /** The form the system restores the sheet with (rotation), without its callback. */
    public ReminderBottomSheetFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored sheet has no callback to pass a duration to, so it closes.
        if (durationCallback == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_reminder, container, false);
        view.findViewById(R.id.txtRemind5).setOnClickListener(new ReminderDurationClickListener(this, 0));
        view.findViewById(R.id.txtRemind10).setOnClickListener(new ReminderDurationClickListener2(this, 0));
        view.findViewById(R.id.txtRemind30).setOnClickListener(new ReminderDurationClickListener(this, 1));
        view.findViewById(R.id.txtRemind60).setOnClickListener(new ReminderDurationClickListener2(this, 1));
        return view;
    }
}
