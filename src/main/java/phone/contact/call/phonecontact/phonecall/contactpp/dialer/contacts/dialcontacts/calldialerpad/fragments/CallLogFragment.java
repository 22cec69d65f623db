/*
 * Shows the phone's recent calls as a searchable list with tab filters and a long-press menu.
 * onViewCreated builds the list and tab adapters and then observes the repository's recents and
 * contacts data, plus two static CallViewModel signals for loading and completed deletes, all
 * bound to the view's lifecycle. filterCalls takes the full recentContacts list, applies the
 * selected tab and the query, and pushes a new list to the adapter. Whenever the fragment resumes,
 * it checks again whether the app holds the dialer role. If not, it swaps the list for a prompt.
 * Accepting the prompt launches the role request through defaultDialerLauncher.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Locale;

import app.adapters.RecentCallAdapter;
import app.adapters.CallLogTabAdapter;
import app.binding.CallLogBinding;
import app.callback.TaskDispatcher;
import app.calls.DialerUtilsKt;
import app.listeners.ContactListObserver;
import app.ui.listeners.CallLogActionClick;
import app.ui.listeners.CallLogAdapterRefreshCallback;
import app.ui.listeners.CallLogClickListener;
import app.ui.listeners.CallLogContactSelectedHandler;
import app.ui.listeners.CallLogListUpdater;
import app.ui.listeners.CallLogMenuClick;
import app.ui.listeners.CallLogRetryAction;
import app.ui.listeners.CallLogTabListener;
import app.ui.listeners.CallLogVisibilityCallback;
import app.ui.listeners.SearchTextWatcher2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.CallLogTabFilters;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

/**
 * Recents tab (position 1 of the main pager). It lists the local recents table with date headers,
 * filters it by the All / Missed tabs and the search text, and calls back a tapped row. Without
 * the default dialer role it shows the "set as default" prompt instead.
 */
public final class CallLogFragment extends Hilt_CallLogFragment {
    public static final int INITIAL_CODE = 0;

    public CallLogBinding binding;
    public final Lazy callViewModel$delegate;
    public final Lazy contactViewModel$delegate;
    public final ActivityResultLauncher<Intent> defaultDialerLauncher;
    /**
     * Popup from the most recent long-press. Each long-press replaces it with a new popup.
     */
    public PopupWindow popupWindow;
    public ArrayList<Contacts> contactList = new ArrayList<>();
    /**
     * Full recents list that filterCalls reads. filterCalls never changes this list; it builds a
     * new one on each call.
     */
    public ArrayList<RecentContacts> recentContacts = new ArrayList<>();
    /**
     * Stays null until onViewCreated. filterCalls returns early until then.
     */
    public RecentCallAdapter adapter;
    public CallLogTabAdapter tabAdapter;

    public CallLogFragment() {
        // The role result reloads the call log and redraws the permission state (TaskDispatcher 26).
        defaultDialerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(this, 26));
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazy owner is shared by both view-model delegates, so both view models come from the
        // same store. NONE means the lazy uses no locking.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The view model itself is created only when callViewModel$delegate.getValue() is first
        // called.
        callViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CallViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
        contactViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
    }

    public final CallLogBinding getBinding() {
        return binding;
    }

    public final CallViewModel getCallViewModel() {
        return (CallViewModel) callViewModel$delegate.getValue();
    }

    public final CallViewModel getViewModel() {
        // Another name for getCallViewModel, returning the same instance.
        return getCallViewModel();
    }

    public final ContactViewModel getContactViewModel() {
        return (ContactViewModel) contactViewModel$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The binding is created here, so anything that reads binding before onCreateView sees
        // null.
        binding = CallLogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = requireActivity();
        // The adapter starts with empty lists. The observers registered below fill it once the
        // repository emits data.
        adapter = new RecentCallAdapter(activity, new ArrayList<>(), new ArrayList<>(), DialerUtilsKt.getSimAccounts(activity),
                new CallLogContactSelectedHandler(this), new RowLongClick(), new EmptyClick());
        binding.rvCallLogs.setLayoutManager(new CallLogLayoutManagerA(activity));
        binding.rvCallLogs.setAdapter(adapter);
        // The fast scroller is tied to the same RecyclerView, so it follows the call list's scroll
        // position.
        binding.fastScroller.setRecyclerView(binding.rvCallLogs);

        // Copies every filter entry, so the tab row shows one tab per CallLogTabFilters value in
        // declaration order.
        ArrayList<CallLogTabFilters> filters = new ArrayList<>(CallLogTabFilters.getEntries());
        tabAdapter = new CallLogTabAdapter(activity, filters, new CallLogTabListener(this));
        binding.rvTabs.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTabs.setAdapter(tabAdapter);

        binding.etSearch.addTextChangedListener(new SearchTextWatcher2(this));
        binding.scrollTopView.setOnClickListener(new CallLogClickListener(this, 0));
        binding.imgCloseSearch.setOnClickListener(new CallLogClickListener(this, 2));
        // If the app already holds the role, the button reloads the log with the spinner shown.
        // Otherwise it runs the retry action.
        binding.btnPermission.setOnClickListener(v -> {
            if (DialerUtilsKt.isDefaultDialer(requireActivity())) {
                fetchCallLogs(true);
            } else {
                new CallLogRetryAction(this).invoke();
            }
        });

        // Each observer is bound to getViewLifecycleOwner, so it stops when the view is destroyed.
        // A recreated view registers new observers without keeping the old ones.
        getCallViewModel().repository.recentContactsLiveData.observe(getViewLifecycleOwner(), new ContactListObserver(this, 2));
        getCallViewModel().repository.contactsLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(new CallLogListUpdater(this)));
        // loadingState and deleteCompleted are static on CallViewModel, so every fragment
        // observing them sees the same values.
        CallViewModel.loadingState.observe(getViewLifecycleOwner(), new FunctionObserver(new CallLogVisibilityCallback(this)));
        CallViewModel.deleteCompleted.observe(getViewLifecycleOwner(), new FunctionObserver(new CallLogAdapterRefreshCallback(this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a role gained or lost while the fragment was away shows up as
        // soon as the fragment returns.
        showDefaultDialerPrompt(!DialerUtilsKt.isDefaultDialer(requireActivity()));
    }

    /**
     * Filters the recents by the selected tab and the query (name or number), then hands them to
     * the adapter, grouped by date when asked.
     */
    public final void filterCalls(String query, boolean grouped) {
        // adapter is set only in onViewCreated, after the binding exists. Once past this check,
        // binding is therefore non-null too.
        if (adapter == null) {
            return;
        }
        // Locale.ROOT makes case folding the same on every device, whatever the user's language.
        String q = query.toLowerCase(Locale.ROOT);
        // Missed-only filtering applies only when the tab adapter exists and its selection is
        // Missed_Call. Any other tab keeps every call type.
        boolean missedOnly = tabAdapter != null && tabAdapter.selectedFilter == CallLogTabFilters.Missed_Call;
        ArrayList<RecentContacts> result = new ArrayList<>();
        for (RecentContacts r : recentContacts) {
            if (missedOnly && r.getCall_type() != android.provider.CallLog.Calls.MISSED_TYPE) {
                continue;
            }
            // A row passes if any of the four fields contains the query, and an empty query passes
            // every row. For example, the query "Jo" becomes "jo" and matches the name "John",
            // even if no number contains it.
            if (q.length() > 0 && !r.getNumberOg().toLowerCase(Locale.ROOT).contains(q) && !r.getNumber().toLowerCase(Locale.ROOT).contains(q)
                    && !r.getReadableName().toLowerCase(Locale.ROOT).contains(q) && !r.getName().toLowerCase(Locale.ROOT).contains(q)) {
                continue;
            }
            result.add(r);
        }
        // The adapter receives the query as typed, not the lowercased copy.
        adapter.updateList(result, grouped, query);
        binding.loadingView.setVisibility(View.GONE);
        // The empty view shows whenever nothing survives the filter, whether the list had no
        // recents at all or the query matched none.
        binding.emptyView.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void searchCallLogs(String query, boolean grouped) {
        filterCalls(query, grouped);
    }

    /** Form with the Kotlin default: bit 2 of mask leaves grouped at true. */
    public static void searchCallLog(CallLogFragment fragment, String query, boolean grouped, int mask) {
        fragment.filterCalls(query, (mask & 2) != 0 || grouped);
    }

    public static void searchContacts$default(CallLogFragment fragment, String query, boolean grouped, int mask) {
        // Same rule as searchCallLog. For example, mask 0 with grouped false keeps the list
        // ungrouped, and mask 2 groups it.
        fragment.filterCalls(query, (mask & 2) != 0 || grouped);
    }

    /** Imports the system call log into the recents table. */
    public final void fetchCallLogs(boolean showLoading) {
        if (showLoading) {
            // The spinner is only shown here. filterCalls hides it when it next runs.
            binding.loadingView.setVisibility(View.VISIBLE);
        }
        getCallViewModel().fetchCallLog(requireActivity());
    }

    /** Shows or hides the "set as default dialer" prompt in place of the list. */
    public final void showDefaultDialerPrompt(boolean show) {
        // Guards calls made before onCreateView has set the binding.
        if (binding == null) {
            return;
        }
        // The two containers are set to opposite visibility, so exactly one of them is visible at
        // a time.
        binding.llPermissionNeeded.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.llContent.setVisibility(show ? View.GONE : View.VISIBLE);
        if (show) {
            // The texts are set only when the prompt is shown. Hiding the prompt leaves them
            // unchanged.
            binding.tvPermissionMessage.setText(getString(R.string.please_set_contact_as_your_default_dialer_app));
            binding.btnPermission.setText(getString(R.string.set_as_default));
        }
    }

    /** Asks for the dialer role (RoleManager on Q and later, Telecom's change-default intent before). */
    public final void requestDefaultDialer(boolean fromUser) {
        FragmentActivity activity = requireActivity();
        Intent intent;
        // RoleManager is available from Android Q. Earlier versions use Telecom's change-default
        // intent, which names this package as the proposed dialer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) activity.getSystemService(RoleManager.class);
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
        } else {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, activity.getPackageName());
        }
        // The result goes to the callback registered in the constructor, not back to this method.
        defaultDialerLauncher.launch(intent);
    }

    /** A tapped row calls at once. */
    public final void confirmCall(RecentContacts contact, Function0<?> action) {
        // The action runs at once, with no dialog.
        action.invoke();
    }

    /** Asks before deleting the history of a number. */
    public final void confirmAction(RecentContacts contact, Function0<?> action) {
        new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.mainui_delete_history)
                .setPositiveButton(R.string.delete, (d, w) -> action.invoke())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Long-press on a row (or its call card): the entry's menu in a popup, each item wired to the
     * app's menu handlers (CallLogActionClick 0 add contact, 1 call, 2 details, 3 share;
     * CallLogMenuClick 0 delete history, 1 copy, 2 SMS).
     */
    final class RowLongClick extends Lambda implements Function3 {
        RowLongClick() {
            // The 3 passed to Lambda is this function's arity, matching the three arguments of
            // invoke.
            super(3);
        }

        @Override
        public Object invoke(Object contact, Object isRecent, Object anchor) {
            RecentContacts recent = (RecentContacts) contact;
            // The menu is inflated with no parent, so its size comes from the WRAP_CONTENT values
            // passed to the PopupWindow.
            View menu = getLayoutInflater().inflate(R.layout.recents_popup_call_log, null);
            // The final true makes the popup focusable.
            popupWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            menu.findViewById(R.id.txtPopupAddContact).setOnClickListener(new CallLogActionClick(CallLogFragment.this, recent, 0));
            menu.findViewById(R.id.txtPopupCall).setOnClickListener(new CallLogActionClick(CallLogFragment.this, recent, 1));
            menu.findViewById(R.id.txtPopupDetails).setOnClickListener(new CallLogActionClick(CallLogFragment.this, recent, 2));
            menu.findViewById(R.id.txtPopupShare).setOnClickListener(new CallLogActionClick(CallLogFragment.this, recent, 3));
            menu.findViewById(R.id.txtPopupDelete).setOnClickListener(new CallLogMenuClick(CallLogFragment.this, recent, 0));
            menu.findViewById(R.id.txtPopupCopy).setOnClickListener(new CallLogMenuClick(CallLogFragment.this, recent, 1));
            menu.findViewById(R.id.txtPopupMessage).setOnClickListener(new CallLogMenuClick(recent, CallLogFragment.this));
            // The third argument must be a View, because the popup drops down from it.
            popupWindow.showAsDropDown((View) anchor);
            // Kotlin function types must return a value, so the lambda returns Unit.INSTANCE.
            return Unit.INSTANCE;
        }
    }

    /** The empty state's button asks for the role again. */
    final class EmptyClick extends Lambda implements Function0 {
        EmptyClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            // If the role is already held, the click does nothing.
            if (!DialerUtilsKt.isDefaultDialer(requireActivity())) {
                requestDefaultDialer(true);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * TaskDispatcher is one callback for many result types (its kind picks the cast), so Java sees it
     * as a callback of Object; it is handed on as a plain callback for whatever contract is given.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <I> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContract<I, ?> contract, app.callback.TaskDispatcher callback) {
        // The constructor's call, which passes a TaskDispatcher, resolves to this overload. This
        // method forwards to the Fragment's own registerForActivityResult through raw types, so
        // the generic result types do not have to match.
        return registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) contract,
                (androidx.activity.result.ActivityResultCallback) callback);
    }
}
