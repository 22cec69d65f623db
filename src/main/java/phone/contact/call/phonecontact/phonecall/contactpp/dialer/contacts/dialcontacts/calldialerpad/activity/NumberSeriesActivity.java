/*
 * Shows a screen for managing blocked number series: a text field for a new series, a list of
 * saved patterns from BlockPatternStore, and back and add buttons. The view binding is created
 * lazily, and onCreate fetches it through getBinding, sets it as the content view and then wires
 * the listeners and the list. BlockPatternStore must be initialised before the adapter reads every
 * saved pattern from it. The state field is fixed at 1 in the constructor and exposed through
 * getPreferenceHelper.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import app.adapters.BlockPatternAdapter;
import binding.ActivityNumberSeriesBinding;
import app.calls.BlockPatternStore;
import app.calls.ViewAnimationsKt;
import app.listeners.BaseCallActivity;
import app.listeners.NumberSeriesBackClickListener;
import app.listeners.NumberSeriesPaddingUpdater;
import app.listeners.NumberSeriesTextWatcher;
import app.listeners.BlockPatternSaveCallback;
import app.listeners2.MultiClickListener;
import app.ui.dialog.DialogClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class NumberSeriesActivity extends BaseCallActivity {
    /**
     * Holds the Lazy that builds the binding on first access, so every getBinding call returns the
     * same instance.
     */
    public final Lazy bindingHolder;
    /**
     * Null until onCreate assigns it, so anything reading it earlier sees no adapter.
     */
    public BlockPatternAdapter adapter;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Only the constructor writes it here; getPreferenceHelper returns it unchanged.
     */
    public int state;

    public NumberSeriesActivity() {
        super(false, 1);

        // Inflates the layout and binds its views, failing if a required view is missing
        final class ViewBindingFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Inflated with no parent and not attached, so the layout root becomes the
                // binding's root and is later passed to setContentView.
                View inflate = NumberSeriesActivity.this.getLayoutInflater().inflate(R.layout.activity_number_series, null, false);
                int i = R.id.cardNumberSeries;
                MaterialCardView cardNumberSeries = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardNumberSeries);
                if (cardNumberSeries != null) {
                    i = R.id.etNumberSeries;
                    EditText etNumberSeries = (EditText) ViewBindings.findChildViewById(inflate, R.id.etNumberSeries);
                    if (etNumberSeries != null) {
                        i = R.id.imgBack;
                        ImageView imgBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgBack);
                        if (imgBack != null) {
                            i = R.id.llTopBar;
                            LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTopBar);
                            if (llTopBar != null) {
                                i = R.id.rvNumbersList;
                                RecyclerView rvNumbersList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvNumbersList);
                                if (rvNumbersList != null) {
                                    i = R.id.txtAddNumber;
                                    TextView txtAddNumber = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtAddNumber);
                                    if (txtAddNumber != null) {
                                        i = R.id.txtHeading;
                                        TextView txtHeading = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtHeading);
                                        if (txtHeading != null) {
                                            i = R.id.txtSelectedOption;
                                            TextView txtSelectedOption = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtSelectedOption);
                                            if (txtSelectedOption != null) {
                                                return new ActivityNumberSeriesBinding((LinearLayout) inflate, cardNumberSeries, etNumberSeries, imgBack, llTopBar, rvNumbersList, txtAddNumber, txtHeading, txtSelectedOption);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Each lookup first stores its id in i, so after a failed lookup i names the first
                // missing view; for example, a missing etNumberSeries gives a message with that
                // resource name.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            /**
             * Arity 0 matches the Function0 interface, whose invoke takes no arguments.
             */
            ViewBindingFactory() {
                super(0);
            }
        }

        // Because the binding is lazy, inflation waits until getBinding is first called in
        // onCreate instead of running in the constructor.
        this.bindingHolder = LazyKt.lazy(new ViewBindingFactory());
        // Evaluates to 1, since DEFAULT_INDEX is 0.
        this.state = DEFAULT_INDEX + 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so the view lookups and any missing-view exception
        // happen here.
        setContentView(this.getBinding().rootLayout);

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Has to run before getAllBlockPatterns below, because the adapter's initial list comes
        // from this store.
        BlockPatternStore.init(applicationContext);

        this.getBinding().imgBack.setOnClickListener(new NumberSeriesBackClickListener(this));
        // The add button starts at 40% opacity; only the listeners wired below can change it after
        // this.
        this.getBinding().txtAddNumber.setAlpha(0.4f);
        TextView editText = this.getBinding().etNumberSeries;
        Intrinsics.checkNotNullExpressionValue(editText, "etNumberSeries");
        editText.addTextChangedListener(new NumberSeriesTextWatcher(this));
        this.getBinding().cardNumberSeries.setOnClickListener(new MultiClickListener(this, 10));
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal,
        // non-reversed order.
        this.getBinding().rvNumbersList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The cast needs the store to return an ArrayList, otherwise it throws ClassCastException;
        // the adapter is kept in a field so other code can reach it later.
        this.adapter = new BlockPatternAdapter(this, (ArrayList) BlockPatternStore.getAllBlockPatterns(), new BlockPatternSaveCallback(this));
        this.getBinding().rvNumbersList.setAdapter(this.adapter);

        this.getBinding().txtAddNumber.setOnClickListener(new DialogClickListener(this, 8));

        LinearLayout linearLayout = this.getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");

        // Uses the root layout, so keyboard show and hide events reach the padding updater for the
        // whole screen.
        ViewAnimationsKt.observeKeyboardVisibility(linearLayout, new NumberSeriesPaddingUpdater(this));
    }

    /**
     * The Lazy caches the binding after the first call, so later calls return it without inflating
     * again.
     */
    public final ActivityNumberSeriesBinding getBinding() {
        return (ActivityNumberSeriesBinding) this.bindingHolder.getValue();
    }

    /** The selected series type (1 starts with, 2 contains, 3 ends with); the type sheet opens on it. */
    public final int getPreferenceHelper() {
        return state;
    }
}
