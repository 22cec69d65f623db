/*
 * Shows a speed-dial screen of keypad cards and lets the user assign a contact number to a key.
 * The view binding is inflated lazily on the first getBinding call, which onCreate makes before
 * wiring click listeners and creating the SpeedDialStore. assignSpeedDial reads the key's stored
 * number, records the key in speedDialKey and shows a bottom sheet. When the sheet fires its
 * callback, the contact picker is launched with the current number and onAssigned runs at once.
 * Picker results go to the CallbackDispatcher registered in the constructor.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;

import binding.ActivitySpeedDialBinding;

import app.callback.CallbackDispatcher;

import app.calls.DialerUtilsKt;
import app.calls.SpeedDialStore;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import androidx.viewbinding.ViewBindings;

import app.listeners.BaseCallActivity;
import app.listeners.SpeedDialClickListener;
import app.listeners.SpeedDialFinishClickListener;
import app.listeners.SpeedDialKeyClickListener;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SpeedDialAssignBottomSheet;

import kotlin.LazyKt;

public final class SpeedDialActivity extends BaseCallActivity {
    public static final int DEFAULT_ID;
    /**
     * Inflation runs once, on the first getValue; it needs the activity's layout inflater, so the
     * first getBinding call should come no earlier than onCreate.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            ActivitySpeedDialBinding binding_delegate$lambda$9;
            binding_delegate$lambda$9 = SpeedDialActivity.binding_delegate$lambda$9(SpeedDialActivity.this);
            return binding_delegate$lambda$9;
        }
    });
    /**
     * Holds the key from the most recent assignSpeedDial call and is '1' until the first one.
     */
    public char speedDialKey = '1';
    /**
     * Null until onCreate runs, which is why assignSpeedDial checks it before reading a number.
     */
    public SpeedDialStore speedDialStore;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity reaches the started state.
     */
    public final ActivityResultLauncher<Intent> contactPickerLauncher;

    static {
        DEFAULT_ID = 0;
    }

    public final ActivitySpeedDialBinding getBinding() {
        return (ActivitySpeedDialBinding) this.binding$delegate.getValue();
    }

    private static final ActivitySpeedDialBinding binding_delegate$lambda$9(SpeedDialActivity speedDialActivity) {
        LayoutInflater layoutInflater = speedDialActivity.getLayoutInflater();
        // With a null parent and attachToRoot false, the returned view is the standalone layout
        // root, later cast to LinearLayout for the binding.
        View view = layoutInflater.inflate(R.layout.activity_speed_dial, null, false);
        MaterialCardView cardEight = (MaterialCardView) requireChildView(view, R.id.cardEight);
        MaterialCardView cardFive = (MaterialCardView) requireChildView(view, R.id.cardFive);
        MaterialCardView cardFour = (MaterialCardView) requireChildView(view, R.id.cardFour);
        MaterialCardView cardHash = (MaterialCardView) requireChildView(view, R.id.cardHash);
        MaterialCardView cardNine = (MaterialCardView) requireChildView(view, R.id.cardNine);
        MaterialCardView cardOne = (MaterialCardView) requireChildView(view, R.id.cardOne);
        MaterialCardView cardSeven = (MaterialCardView) requireChildView(view, R.id.cardSeven);
        MaterialCardView cardSix = (MaterialCardView) requireChildView(view, R.id.cardSix);
        MaterialCardView cardStar = (MaterialCardView) requireChildView(view, R.id.cardStar);
        MaterialCardView cardThree = (MaterialCardView) requireChildView(view, R.id.cardThree);
        MaterialCardView cardTwo = (MaterialCardView) requireChildView(view, R.id.cardTwo);
        MaterialCardView cardZero = (MaterialCardView) requireChildView(view, R.id.cardZero);
        LinearLayout dialpad = (LinearLayout) requireChildView(view, R.id.dialpad);
        ImageView imgBack = (ImageView) requireChildView(view, R.id.imgBack);
        LinearLayout llTopBar = (LinearLayout) requireChildView(view, R.id.llTopBar);
        TextView txtAddToContact = (TextView) requireChildView(view, R.id.txtAddToContact);
        TextView txtHeading = (TextView) requireChildView(view, R.id.txtHeading);
        TextView txtSpeedDialList = (TextView) requireChildView(view, R.id.txtSpeedDialList);
        // The argument order must match the ActivitySpeedDialBinding constructor, because any
        // swapped view of the same type would compile and bind to the wrong field.
        return new ActivitySpeedDialBinding((LinearLayout) view, cardEight, cardFive, cardFour, cardHash,
                cardNine, cardOne, cardSeven, cardSix, cardStar, cardThree, cardTwo, cardZero, dialpad,
                imgBack, llTopBar, txtAddToContact, txtHeading, txtSpeedDialList);
    }

    // Looks up a required child view; a missing one fails with its resource name.
    private static View requireChildView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // For example, a missing cardOne gives a message ending in the full resource name,
            // such as "<package>:id/cardOne", which is easier to trace than a bare integer ID.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call triggers the lazy inflation, so setContentView and every
        // later getBinding share one view tree.
        setContentView(getBinding().root);
        this.speedDialStore = new SpeedDialStore(this);
        getBinding().imgBack.setOnClickListener(new SpeedDialFinishClickListener(this));
        // Each listener receives this activity and an int argument, and the same two listener
        // classes are reused across cards with different ints.
        getBinding().txtSpeedDialList.setOnClickListener(new SpeedDialClickListener(this, 5));
        getBinding().cardOne.setOnClickListener(new SpeedDialClickListener(this, 0));
        getBinding().cardTwo.setOnClickListener(new SpeedDialKeyClickListener(this, 0));
        getBinding().cardThree.setOnClickListener(new SpeedDialClickListener(this, 1));
        getBinding().cardFour.setOnClickListener(new SpeedDialKeyClickListener(this, 1));
        getBinding().cardFive.setOnClickListener(new SpeedDialClickListener(this, 2));
        getBinding().cardSix.setOnClickListener(new SpeedDialKeyClickListener(this, 2));
        getBinding().cardSeven.setOnClickListener(new SpeedDialClickListener(this, 3));
        getBinding().cardEight.setOnClickListener(new SpeedDialKeyClickListener(this, 3));
        getBinding().cardNine.setOnClickListener(new SpeedDialClickListener(this, 4));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public SpeedDialActivity() {
        super(false, 1);
        // Every picker result goes to a CallbackDispatcher built with this activity and the int
        // 28.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 28));
        this.contactPickerLauncher = launcher;
    }

    public final void assignSpeedDial(final char key, final Function0<Unit> onAssigned) {
        // A Kotlin ObjectRef lets the anonymous sheet callback read the number captured here.
        final Ref.ObjectRef selectedNumber = new Ref.ObjectRef();
        SpeedDialStore speedDialStore = this.speedDialStore;
        // Null when onCreate has not yet created the store; otherwise it is whatever getNumber
        // returns for the key.
        selectedNumber.element = speedDialStore != null ? speedDialStore.getNumber(key) : null;
        // The key is recorded before the sheet appears, so it is already current by the time the
        // picker can be launched.
        this.speedDialKey = key;
        SpeedDialAssignBottomSheet bottomSheet = new SpeedDialAssignBottomSheet((String) selectedNumber.element, new Function0() {
            @Override
            public final Object invoke() {
                Unit showAssignSheet$lambda$8;
                showAssignSheet$lambda$8 = SpeedDialActivity.showAssignSheet$lambda$8(SpeedDialActivity.this, selectedNumber, onAssigned);
                return showAssignSheet$lambda$8;
            }
        });
        bottomSheet.setCancelable(true);
        FragmentManager screenManager = getSupportFragmentManager();
        DialerUtilsKt.showBottomSheet(bottomSheet, screenManager);
    }

    /**
     * Runs when the sheet invokes its callback; the extra "selectedContact" may be null if no
     * number was stored.
     */
    private static final Unit showAssignSheet$lambda$8(SpeedDialActivity speedDialActivity, Ref.ObjectRef objectRef, final Function0 function0) {
        Intent intent = new Intent(speedDialActivity, ContactSelectionActivity.class);
        intent.putExtra("selectedContact", (String) objectRef.element);
        speedDialActivity.contactPickerLauncher.launch(intent, null);
        // launch returns without waiting, so onAssigned runs right after the picker starts, before
        // any result reaches the dispatcher.
        function0.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of super, so back always closes this screen.
        finish();
    }
}
