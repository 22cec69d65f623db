/*
 * Shows an array of SimpleListItem audio sources in a bottom sheet and forwards the tapped row to
 * a caller-supplied callback. The caller assigns audioSources and onSourceSelected on the
 * instance. onViewCreated copies the array into a fresh AudioSourceAdapter, and taps go through an
 * inner Function1 that looks up onSourceSelected at tap time. If audioSources is null when the
 * view is created, the list gets no adapter. If the callback is still unset when a row is tapped,
 * the tap throws.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import app.adapters.AudioSourceAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SimpleListItem;

import viewbinding.FragmentBottomSheetBinding;

public final class BottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Read on each tap rather than at view creation, so it may be assigned after the sheet is
     * shown.
     */
    public Function1<? super SimpleListItem, Unit> onSourceSelected;
    /**
     * Must be set before onViewCreated runs. It is copied once there, so later changes to the
     * field do not reach the list.
     */
    public SimpleListItem[] audioSources;
    /**
     * Created in onViewCreated with an empty list, then filled from audioSources.
     */
    public AudioSourceAdapter audioSourceAdapter;
    /**
     * Assigned in onCreateView. It holds the root LinearLayout and the rvAudioSources list.
     */
    public FragmentBottomSheetBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        // Manual view binding: looks up the one required child and fails if the layout lacks it.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvAudioSources);
        if (recyclerView != null) {
            this.binding = new FragmentBottomSheetBinding((LinearLayout) inflate, recyclerView);
            return (LinearLayout) this.binding.root;
        }
        // The exception message ends with the full resource name of rvAudioSources, so the missing
        // view can be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rvAudioSources)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // If either is null the sheet stays empty, with no layout manager and no adapter set.
        if (this.binding == null || this.audioSources == null) {
            return;
        }
        // Copies the array into a list, keeping the array's order.
        final ArrayList arrayList = new ArrayList();
        for (SimpleListItem simpleListItem : this.audioSources) {
            arrayList.add(simpleListItem);
        }
        FragmentBottomSheetBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) fragmentBinding.rvAudioSources;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Forwards the tapped item to the callback set by the caller
        final class SourceSelectedCallback extends Lambda<Unit> implements Function1<SimpleListItem, Unit> {
            SourceSelectedCallback() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(SimpleListItem item) {
                SimpleListItem it = item;
                Intrinsics.checkNotNullParameter(it, "it");
                Function1<? super SimpleListItem, Unit> function1 = BottomSheetFragment.this.onSourceSelected;
                if (function1 != null) {
                    function1.invoke(it);
                    return Unit.INSTANCE;
                }
                // A tap before onSourceSelected is set throws UninitializedPropertyAccessException
                // naming "callback".
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
        // The adapter starts with its own empty list and a fresh SourceSelectedCallback. Its rows
        // are filled just below.
        this.audioSourceAdapter = new AudioSourceAdapter(requireActivity, new ArrayList(), new SourceSelectedCallback());
        recyclerView.setAdapter(this.audioSourceAdapter);
        AudioSourceAdapter audioSourceAdapter = this.audioSourceAdapter;
        if (audioSourceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterAudioSource");
            throw null;
        }
        // Clearing before addAll makes the adapter hold exactly the copied sources. For example, a
        // three-entry array gives three rows in array order.
        audioSourceAdapter.items.clear();
        audioSourceAdapter.items.addAll(arrayList);
        // The items list was edited directly rather than through the adapter's per-item
        // notifications, so every row is redrawn.
        audioSourceAdapter.notifyDataSetChanged();
    }

    @Override
    public int getTheme() {
        return R.style.TransparentBottomSheetDialog;
    }
}
