/*
 * Lists the calls of a conference in a bottom sheet. onViewCreated fills the list from
 * CallUtils.getConferenceCalls(). populateConferenceList refills it from every call
 * CallManager.Companion holds, and closes the sheet once one or no calls remain. Both paths give
 * ConferenceCallAdapter a copied list and a callback that only null-checks its argument. The
 * binding exists only after onCreateView, so getBinding and populateConferenceList depend on the
 * view having been created.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import app.adapters.ConferenceCallAdapter;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FragmentBottomSheetConferenceBinding;

import calls.CallManager;
import calls.CallUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

public final class BottomSheetFragmentConference extends BottomSheetDialogFragment {
    /**
     * Null until onCreateView assigns it.
     */
    public FragmentBottomSheetConferenceBinding binding;

    /**
     * Throws UninitializedPropertyAccessException naming "binding" when read before onCreateView.
     */
    public final FragmentBottomSheetConferenceBinding getBinding() {
        FragmentBottomSheetConferenceBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fragmentBinding;
    }

    /**
     * Depends on the view: getBinding throws before onCreateView, and the layout manager set in
     * onViewCreated is reused rather than set again.
     */
    public final void populateConferenceList() {
        CallManager.Companion companion = CallManager.Companion;
        // With 0 or 1 calls the sheet dismisses instead of rebuilding. For example, when one of
        // two calls ends, the size drops to 1 and the sheet closes. With 2 or more calls, a new
        // adapter replaces the old one.
        if (companion.getCalls().size() <= 1) {
            dismiss();
            return;
        }
        RecyclerView recyclerView = (RecyclerView) getBinding().rvConference;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        RecyclerView conferenceView = (RecyclerView) getBinding().rvConference;
        Intrinsics.checkNotNullExpressionValue(conferenceView, "rvConference");
        // new ArrayList copies the current calls, so the adapter keeps a snapshot that later
        // changes to CallManager's list do not alter.
        recyclerView.setAdapter(new ConferenceCallAdapter(requireActivity, conferenceView, new ArrayList(companion.getCalls()), PopulateConferenceCallback.INSTANCE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_bottom_sheet_conference, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvConference);
        // The layout must contain rvConference. Otherwise inflation fails with that view's
        // resource name in the message.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rvConference)));
        }
        this.binding = new FragmentBottomSheetConferenceBinding((LinearLayout) inflate, recyclerView, 6);
        return (LinearLayout) getBinding().root;
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = new BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetDialog);
        int sdkInt = Build.VERSION.SDK_INT;
        // Only on API 29 and lower is the navigation bar set to bg_main.
        if (sdkInt <= 29) {
            onCreateDialog.getWindow();
            Window window = onCreateDialog.getWindow();
            if (window != null) {
                window.setNavigationBarColor(requireActivity().getColor(R.color.bg_main));
            }
        }
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewCreatedConferenceCallback viewCreatedCallback;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without a binding, nothing below runs, and the list has neither a layout manager nor an
        // adapter.
        if (this.binding == null) {
            return;
        }
        ((RecyclerView) getBinding().rvConference).setLayoutManager(new LinearLayoutManager(requireActivity()));
        RecyclerView recyclerView = (RecyclerView) getBinding().rvConference;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        RecyclerView conferenceView = (RecyclerView) getBinding().rvConference;
        Intrinsics.checkNotNullExpressionValue(conferenceView, "rvConference");
        // The first fill uses only the calls CallUtils reports for the conference, copied into a
        // new list. populateConferenceList later uses all calls instead.
        ArrayList arrayList = new ArrayList(CallUtils.getConferenceCalls());
        // A shared singleton whose invoke only rejects null and returns Unit.
        viewCreatedCallback = ViewCreatedConferenceCallback.INSTANCE;
        recyclerView.setAdapter(new ConferenceCallAdapter(requireActivity, conferenceView, arrayList, viewCreatedCallback));
    }
}
