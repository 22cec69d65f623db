/*
 * Shows the call history for one contact, with the name and number arriving as intent extras and
 * the name shown as the heading. The layout binding is built lazily by BindingInflater on the
 * first getBinding() call, and every view access goes through that one cached binding. A
 * CallHistoryAdapter starts with an empty list and is attached to a vertical RecyclerView. The
 * view model's recentCalls LiveData is observed through a CallHistoryObserver that forwards each
 * value to a CallHistoryFilter built on this activity. Back navigation either returns straight to
 * MainActivity or goes through showAdThen, depending on the "doNotShowAd" extra.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CallHistoryAdapter;
import app.binding.CallHistoryBinding;
import app.callback.CallbackDispatcher;
import app.calls.DialerUtilsKt;
import app.listeners.BaseCallActivity;
import app.listeners.CallHistoryClickListener;
import app.listeners.CallHistoryFilter;
import app.listeners.RecentContactsIgnoreLambda;
import app.listeners.SelectionModeLambda;
import app.ui.dialog.DialogClickListener;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.MarqueeTextView;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

public final class CallHistoryActivity extends BaseCallActivity {
    public static final int DEFAULT_INDEX = 0;

    public CallHistoryAdapter adapter;
    /**
     * Inflated only once, on the first getValue(); later calls return the same CallHistoryBinding.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());
    /** The newest call of this number in the list (CallHistoryFilter); the delete dialog names it. */
    public RecentContacts selectedRecent;
    /**
     * Holds the text of the "numberOg" extra; because onCreate wraps it in String.valueOf, a
     * missing extra becomes the four-letter text "null" rather than a null reference.
     */
    public String numberOg;
    public String nameOg;

    public CallHistoryActivity() {
        super(false, 1);
    }

    /** Inflates the layout and binds its views, failing on the first missing one. */
    private final class BindingInflater extends Lambda<Object> implements Function0<Object> {
        BindingInflater() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Passing a null parent with attachToRoot false leaves the root free to become the
            // content view in onCreate.
            View inflate = getLayoutInflater().inflate(R.layout.activity_call_history,null, false);
            // Tracks the ID being looked up, so that the exception below names the first view that
            // was not found.
            int i = R.id.imgBack;
            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
            if (imgBack != null) {
                i = R.id.imgCloseSelection;
                ImageView imgCloseSelection = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgCloseSelection);
                if (imgCloseSelection != null) {
                    i = R.id.imgDelete;
                    ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgDelete);
                    if (imgDelete != null) {
                        i = R.id.llTopBar;
                        LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTopBar);
                        if (topBar != null) {
                            i = R.id.rvCallHistory;
                            RecyclerView rvCallHistory = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvCallHistory);
                            if (rvCallHistory != null) {
                                i = R.id.txtHeading;
                                MarqueeTextView txtHeading = (MarqueeTextView) ViewBindings.findChildViewById(inflate, R.id.txtHeading);
                                if (txtHeading != null) {
                                    i = R.id.txtNoDataFound;
                                    TextView txtNoDataFound = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtNoDataFound);
                                    if (txtNoDataFound != null) {
                                        i = R.id.txtSelection;
                                        TextView txtSelection = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSelection);
                                        if (txtSelection != null) {
                                            // Reached only when all eight child views were found;
                                            // the root itself is cast to LinearLayout.
                                            return new CallHistoryBinding((LinearLayout) inflate, imgBack, imgCloseSelection, imgDelete, topBar, rvCallHistory, txtHeading, txtNoDataFound, txtSelection);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if imgDelete is absent, i still holds R.id.imgDelete, and its resource
            // name is added to the message.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding() call triggers the inflation, so it must come after
        // super.onCreate and before any view is used.
        setContentView(getBinding().root);

        // String.valueOf turns a null extra into "null", so getContactNumberOg never sees a null
        // once onCreate has run.
        numberOg = String.valueOf(getIntent().getStringExtra("numberOg"));

        nameOg = String.valueOf(getIntent().getStringExtra("nameOg"));

        getBinding().txtHeading.setText(nameOg);

        getBinding().imgBack.setOnClickListener(new CallHistoryClickListener(this, 0));

        RecyclerView recyclerView = getBinding().rvCallHistory;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal rather
        // than reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Starts from an empty ArrayList; the SIM cards and call-history settings are read once,
        // when the adapter is created.
        adapter = new CallHistoryAdapter(this, new ArrayList<>(), DialerUtilsKt.getSimCards(this), DialerUtilsKt.getCallHistorySettings(this), RecentContactsIgnoreLambda.INSTANCE, new SelectionModeLambda(this));
        recyclerView.setAdapter(adapter);


        getBinding().imgCloseSelection.setOnClickListener(new DialogClickListener(this, 2));

        // Observing with this activity as the lifecycle owner means updates arrive only while it
        // is started and stop once it is destroyed.
        LiveData liveData = getContactViewModel().repository.recentCalls;
        CallHistoryFilter function1 = new CallHistoryFilter(this);
        // If recentCalls already holds a value, LiveData delivers it to the observer as soon as
        // the activity becomes active.
        liveData.observe(this, new CallHistoryObserver(function1));
        getBinding().imgDelete.setOnClickListener(new CallHistoryClickListener(this, 1));

    }

    public final CallHistoryBinding getBinding() {
        return (CallHistoryBinding) binding.getValue();
    }
    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has set numberOg; the
     * trailing throw is unreachable because that call always throws.
     */
    public final String getContactNumberOg() {
        String str = numberOg;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactNumberOg");
        throw null;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the default back behaviour is replaced in both
        // branches.
        if (getIntent().getBooleanExtra("doNotShowAd", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            showAdThen(new CallbackDispatcher(this, 21));
        }

    }
}
