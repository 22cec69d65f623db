/*
 * Presents saved quick-reply messages in a bottom sheet and passes the chosen text to
 * onReplySelected. onCreateView() loads the saved responses from a QuickResponseStore into a
 * RecyclerView. Its item callback passes the picked message on and then dismisses the sheet. The
 * send icon is wired to a listener that gets a holder for the message field and this sheet.
 * onStart() then opens the sheet fully expanded.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.calls.QuickResponseStore;

import app.adapters.QuickReplyAdapter;

import app.listeners.MultiClickListener;

import app.ui.listeners.QuickReplyShowListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;

import kotlin.Unit;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem;

public final class QuickReplyBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Created fresh from the host activity on every onCreateView(), so it is null until the first
     * view is made.
     */
    public QuickResponseStore quickReplyHelper;
    public static final int DEFAULT_VALUE  = 0;
    /**
     * Set in the one-argument constructor, which throws on a null callback. The no-argument
     * constructor delegates to it.
     */
    public Function1<? super String, Unit> onReplySelected;

    // A sheet the system re-creates hands its reply to the in-call screen, as the screen's own does.
    public QuickReplyBottomSheetFragment() {
        this(CallActivity.QuickReplyCallback.INSTANCE);
    }

    public QuickReplyBottomSheetFragment( Function1<? super String, Unit> ondismiss) {
        super();
        Intrinsics.checkNotNullParameter(ondismiss, "ondismiss");
        this.onReplySelected = ondismiss;
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog);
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
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = this.getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, so the show listener is
        // installed only when a dialog exists.
        if (dialog != null) {
            dialog.setOnShowListener(new QuickReplyShowListener(this));
        }
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.quickReplyHelper = new QuickResponseStore(activity);
        View v = inflater.inflate(R.layout.bottom_sheet_quick_reply, container, false);
        RecyclerView recyclerView = (RecyclerView)v.findViewById(R.id.rvSpeedDialList);
        // The message field is held in an ObjectRef, so the send listener receives a holder for
        // the view rather than the view itself.
        ObjectRef Ref = new ObjectRef();
        Ref.element = v.findViewById(R.id.etMessage);
        FragmentActivity context = this.requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        FragmentActivity adapterActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(adapterActivity, "requireActivity(...)");
        QuickResponseStore helper = this.quickReplyHelper;

        ArrayList list = helper != null ? helper.getAllResponses() : new ArrayList<>();
        final class OnReplyPicked extends Lambda implements Function1 {
            OnReplyPicked() {
                super(1);
            }

            @Override
            public Object invoke( Object p1) {
                QuickResponseItem it = (QuickResponseItem) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // The callback runs first and the sheet is dismissed only after it returns. If the
                // callback throws, dismiss() is never reached and the sheet stays open.
                QuickReplyBottomSheetFragment.this.onReplySelected.invoke(it.getMessage().toString());
                QuickReplyBottomSheetFragment.this.dismiss();
                return Unit.INSTANCE;
            }
        }

        recyclerView.setAdapter(new QuickReplyAdapter(adapterActivity, list, new OnReplyPicked()));
        ImageView sendMessage = v.findViewById(R.id.imgSendMessage);
        sendMessage.setOnClickListener(new MultiClickListener(Ref, this, 15));
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        BottomSheetDialog bottomSheet;

        // A dialog that is not a BottomSheetDialog, or no dialog at all, leaves the sheet's
        // behaviour untouched.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheet = (BottomSheetDialog)dialog;
        } else {
            bottomSheet = null;
        }

        if (bottomSheet != null) {
            // The Material bottom-sheet container is looked up by its design_bottom_sheet id. If
            // it is absent, no behaviour is changed.
            View sheetView = bottomSheet.findViewById(R.id.design_bottom_sheet);
            if (sheetView != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
                Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                // State 3 is BottomSheetBehavior.STATE_EXPANDED. With skip-collapsed set, hiding
                // the sheet from expanded goes straight to hidden instead of stopping at the
                // collapsed height.
                behavior.setState(3);
                behavior.setSkipCollapsed(true);
            }
        }
    }
}
