/*
 * Runs the dialpad screen. Key presses insert characters into the number field and play a DTMF
 * tone when tones are enabled. Long presses go through speed dial, which either calls the stored
 * number or offers to assign a contact. onCreateView binds the views by hand and attaches listener
 * objects that call back into this fragment; onViewCreated then creates the search adapter and
 * starts observing every contact from ContactViewModel's DAO. filterContacts turns a digit string
 * into a cancellable search job on the IO dispatcher, and collectLetterCombinations expands digits
 * into the letter strings a keypad can spell. binding is usable only after onCreateView, and the
 * adapter only after onViewCreated.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.adapters.SearchAdapter;

import binding.FragmentKeypadBinding;

import app.callback.TaskDispatcher;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import listeners.DialNumberWatcher;
import app.ui.listeners.DialerInputFilter;
import app.ui.listeners.DialpadKeyClickListener;
import app.ui.listeners.KeypadButtonClickListener;
import app.ui.listeners.KeypadCallClick;
import app.ui.listeners.KeypadContactsCallback;
import app.ui.listeners.KeypadDigitLongClickListener;
import app.ui.listeners.KeypadScrollListener;
import app.ui.listeners.KeypadSearchFilter;
import app.ui.listeners.KeypadSpecialLongClickListener;
import app.ui.listeners.SendSmsAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SettingType;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBindings;

import tones.DtmfTonePlayer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import app.calls.SpeedDialStore;
import app.calls.ViewAnimationsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class KeypadFragment extends Hilt_KeypadFragment {
    /**
     * Unset until onCreateView builds it; read it through getBinding, which throws while it is
     * still unset.
     */
    public FragmentKeypadBinding binding;
    /**
     * ContactViewModel lazy built in the constructor from the owner Lazy; the ViewModel is created
     * on the first getValue, which onViewCreated performs.
     */
    public final Lazy contactViewModel$delegate;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created; the speed-dial sheet launches it to pick a contact.
     */
    public final ActivityResultLauncher<Intent> contactPickerLauncher;
    /**
     * Null until onViewCreated. While it is null, filterContacts returns early and clearDialInput
     * skips its result reset.
     */
    public SearchAdapter adapterKeypadSearch;
    /**
     * Copy of the number field's text: refreshed by appendDigit, emptied by clearDialInput and set
     * by filterContacts; getSearchQuery returns it.
     */
    public String dialedNumber;
    public ArrayList<Contacts> searchResults;
    /**
     * The latest search coroutine; a new query or an empty query cancels it first.
     */
    public Job searchJob;
    public boolean isSpeedDialPending;
    /**
     * Key whose speed-dial slot waits for a contact from the picker; handleSpeedDial sets it
     * before opening the sheet, and getNumberField exposes it.
     */
    public char pendingSpeedDialKey = '1';
    /**
     * Created in each onCreateView and released in onDestroy; appendDigit plays no tone while it
     * is null.
     */
    public DtmfTonePlayer dtmfTone;
    /**
     * Created in onCreateView; before that, handleSpeedDial treats every key as having no stored
     * number.
     */
    public SpeedDialStore speedDialHelper;
    /**
     * Phone keypad letters for digits 2 to 9 only. 0, 1, * and # have no entry, so a string
     * containing them yields no letter combinations.
     */
    public final Map<Character, String> keypadLetters;
    /**
     * The same Lazy instance as contactViewModel$delegate, so either field yields the same
     * ViewModel.
     */
    public final Lazy contactViewModelLazy;
    public boolean isDialpadHidden;
    /**
     * Filled through setContactsList by the contacts observer set up in onViewCreated; the keypad
     * search runs over it.
     */
    public ArrayList<Contacts> contactList = new ArrayList<>();
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public KeypadFragment() {
        // The picker's result is delivered to a TaskDispatcher bound to this fragment, which reads
        // the store and the pending key through getDialPad and getNumberField.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(this, 28));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        contactPickerLauncher = launcher;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner is this fragment (FragmentProvider through OwnerProvider), so ContactViewModel
        // lives in the fragment's own ViewModelStore. NONE does no locking, which holds as long as
        // the lazy is first read on one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // Store, extras and factory providers all share the one owner Lazy, so they describe the
        // same owner, and the owner is resolved only once.
        contactViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
        contactViewModelLazy = contactViewModel$delegate;
        dialedNumber = "";
        searchResults = new ArrayList<>();
        // Eight pairs, one per digit from 2 to 9, in the standard phone letter layout; mapOf keeps
        // this order.
        Pair[] pairs = new Pair[8];
        pairs[0] = new Pair<>('2', "abc");
        pairs[1] = new Pair<>('3', "def");
        pairs[2] = new Pair<>('4', "ghi");
        pairs[3] = new Pair<>('5', "jkl");
        pairs[4] = new Pair<>('6', "mno");
        pairs[5] = new Pair<>('7', "pqrs");
        pairs[6] = new Pair<>('8', "tuv");
        pairs[7] = new Pair<>('9', "wxyz");
        keypadLetters = MapsKt.mapOf(pairs);
    }

    // Builds every letter sequence that the remaining digits can spell on the keypad.
    public static final void collectLetterCombinations(List<String> list, KeypadFragment fragment, String str, String str2) {
        // Base case: with no digits left, the letters gathered in str form one finished string. A
        // first call with empty str2 therefore adds just str.
        if (str2.length() == 0) {
            list.add(str);
            return;
        }
        // A digit without letters gives null and adds nothing, which also drops every prefix built
        // so far; for example "21" yields no entries at all.
        String digit = fragment.keypadLetters.get(str2.charAt(0));
        if (digit != null) {
            // One recursive branch per letter, so the count is the product of the letter counts.
            // "23" gives 3 × 3 = 9 strings (ad, ae, af, bd, … cf, in that order), and "79" gives 4
            // × 4 = 16.
            for (int i = 0; i < digit.length(); i++) {
                char letter = digit.charAt(i);
                String prefix = str + letter;
                String substring = str2.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                collectLetterCombinations(list, fragment, prefix, substring);
            }
        }
    }

    /**
     * Updates the contact results for a digit string. An empty string clears the list and stops
     * the search, and any other string starts a new background search.
     */
    public static final void filterContacts(KeypadFragment fragment, String str) {
        FragmentActivity fragmentActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        // When the app is not the default dialer, the contact row and list are hidden and no
        // search runs; dialedNumber keeps its old value.
        if (!DialerUtilsKt.isDefaultDialer(fragmentActivity)) {
            LinearLayout linearLayout = fragment.getBinding().llContact;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llContact");
            ViewAnimationsKt.hide(linearLayout);
            RecyclerView recyclerView = fragment.getBinding().rvContacts;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvContacts");
            ViewAnimationsKt.hide(recyclerView);
            return;
        }
        // Before onViewCreated sets the adapter, the call does nothing, not even storing str.
        if (fragment.adapterKeypadSearch == null) {
            return;
        }
        fragment.dialedNumber = str;
        boolean isEmpty = str.length() == 0;
        if (isEmpty) {
            RecyclerView recyclerView2 = fragment.getBinding().rvContacts;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvContacts");
            ViewAnimationsKt.hide(recyclerView2);
            SearchAdapter searchAdapter = fragment.adapterKeypadSearch;
            if (searchAdapter != null) {
                searchAdapter.updateResults(new ArrayList<>(), EmptyList.INSTANCE, "");
            }
            // Inside the empty branch this length test is false, so llContact is always hidden
            // here.
            boolean isShould = str.length() > 0;
            LinearLayout linearLayout2 = fragment.getBinding().llContact;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "llContact");
            if (isShould) {
                ViewAnimationsKt.show(linearLayout2);
            } else {
                ViewAnimationsKt.hide(linearLayout2);
            }
            // Asks any search still running for earlier digits to stop. Coroutine cancellation is
            // cooperative, so KeypadSearchFilter stops only at its suspension points.
            Job job = fragment.searchJob;
            if (job != null) {
                job.cancel(null);
            }
            return;
        }
        Job job2 = fragment.searchJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        // Each search gets a fresh CoroutineScope on Dispatchers.IO that is not tied to the
        // fragment's lifecycle, so searchJob is the only handle for cancelling it;
        // KeypadSearchFilter receives the query and this fragment.
        fragment.searchJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KeypadSearchFilter(str, fragment)::invoke);
    }

    /**
     * Handles a long-pressed key. With a stored number it places a call, choosing a SIM when
     * needed. With no stored number it records the key and opens the assign sheet.
     */
    public final void handleSpeedDial(char key) {
        String activeSim = null;
        // The number sits in an ObjectRef so SimSelectedCallback can read it later, when the user
        // picks a SIM.
        final ObjectRef<String> number = new ObjectRef<>();
        SpeedDialStore speedDialStore = this.speedDialHelper;
        if (speedDialStore != null) {
            activeSim = speedDialStore.getNumber(key);
        }
        number.element = activeSim;
        if (activeSim != null) {
            FragmentActivity fragmentActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
            Iterable simAccounts = DialerUtilsKt.getSimAccounts(fragmentActivity);
            Collection filtered = new ArrayList();
            for (Object element : simAccounts) {
                SIMAccount sIMAccount = (SIMAccount) element;
                // Only SIM accounts with a non-empty address count. With 0 or 1 of them, the call
                // goes straight out with a null SIM.
                if (sIMAccount.getAddress().length() > 0) {
                    filtered.add(element);
                }
            }
            List accounts = (List) filtered;
            if (accounts.size() <= 1) {
                CallUtils callUtils = CallUtils.INSTANCE;
                String dialNumber = (String) number.element;
                FragmentActivity callActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(callActivity, "requireActivity(...)");
                callUtils.placeCall(dialNumber, callActivity, (String) number.element, null);
                return;
            }
            FragmentActivity fragmentActivity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "requireActivity(...)");
            // With two or more SIMs, the picker is shown only when
            // DialerUtilsKt.isKeypadVibrationEnabled returns false; when it returns true, the call
            // is placed with a null SIM, as in the single-SIM case.
            if (!DialerUtilsKt.isKeypadVibrationEnabled(fragmentActivity2)) {
                FragmentActivity fragmentActivity3 = requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity3, "requireActivity(...)");
                // SimSelectedCallback places the call on whichever SIM the picker returns.
                AppRestarter.showSimPicker(fragmentActivity3, false, new SimSelectedCallback(number, this), 1);
                return;
            } else {
                CallUtils callUtils = CallUtils.INSTANCE;
                String dialNumber = (String) number.element;
                FragmentActivity callActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(callActivity, "requireActivity(...)");
                callUtils.placeCall(dialNumber, callActivity, (String) number.element, null);
                return;
            }
        }
        // Remembers which key waits for a contact, so the picker's result callback can read it
        // through getNumberField.
        this.pendingSpeedDialKey = key;
        final class SpeedDialContactPicker extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Opens ContactSelectionActivity through contactPickerLauncher, so the choice
                // comes back to the callback registered in the constructor.
                Intent intent = new Intent(KeypadFragment.this.requireActivity(), ContactSelectionActivity.class);
                KeypadFragment this_1 = KeypadFragment.this;
                this_1.contactPickerLauncher.launch(intent, null);
                return Unit.INSTANCE;
            }

            public SpeedDialContactPicker() {
                super(0);
            }
        }
        // setCancelable(true) lets the user dismiss the sheet without starting the picker.
        SpeedDialAssignBottomSheet sheet = new SpeedDialAssignBottomSheet(null, new SpeedDialContactPicker(), 1);
        sheet.setCancelable(true);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        DialerUtilsKt.showBottomSheet(sheet, fragmentManager);
    }

    /**
     * Returns the field to its empty state: it hides the contact row, shows the number row,
     * empties the text and dialedNumber, and empties the results once the adapter exists.
     */
    public final void clearDialInput() {
        LinearLayout linearLayout = getBinding().llContact;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llContact");
        ViewAnimationsKt.hide(linearLayout);
        this.dialedNumber = "";
        getBinding().txtNumber.setText("");
        RelativeLayout relativeLayout = getBinding().rlDialNumber;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlDialNumber");
        ViewAnimationsKt.show(relativeLayout);
        // postValue is asynchronous, so observers of errorMessage see the empty string on a later
        // main-thread pass, not before this method returns.
        CallViewModel.errorMessage.postValue("");
        SearchAdapter searchAdapter = this.adapterKeypadSearch;
        if (searchAdapter != null) {
            if (searchAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterKeypadSearch");
                throw null;
            }
            searchAdapter.updateResults(new ArrayList<>(), EmptyList.INSTANCE, "");
        }
    }

    /**
     * Inserts text at the field's cursor and plays the tone for its first character when keypad
     * tones are on. Afterwards dialedNumber holds the field's full text.
     */
    public final void appendDigit(String number) {
        // Empty input changes nothing: no tone plays and no row is shown.
        if (number.length() == 0) {
            return;
        }
        RelativeLayout relativeLayout = getBinding().rlDialNumber;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlDialNumber");
        ViewAnimationsKt.show(relativeLayout);
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        if (DialerUtilsKt.isKeypadToneEnabled(fragmentActivity)) {
            DtmfTonePlayer tonePlayer = this.dtmfTone;
            if (tonePlayer != null) {
                // DTMF tone type for the first character; characters without a tone play nothing.
                int toneType;
                switch (number.charAt(0)) {
                    case '0':
                        toneType = 0;
                        break;
                    case '1':
                        toneType = 1;
                        break;
                    case '2':
                        toneType = 2;
                        break;
                    case '3':
                        toneType = 3;
                        break;
                    case '4':
                        toneType = 4;
                        break;
                    case '5':
                        toneType = 5;
                        break;
                    case '6':
                        toneType = 6;
                        break;
                    case '7':
                        toneType = 7;
                        break;
                    case '8':
                        toneType = 8;
                        break;
                    case '9':
                        toneType = 9;
                        break;
                    case '*':
                        toneType = 10;
                        break;
                    case '#':
                        toneType = 11;
                        break;
                    default:
                        toneType = -1;
                        break;
                }
                // Values 0 to 11 are ToneGenerator's TONE_DTMF_0 to TONE_DTMF_9, TONE_DTMF_S and
                // TONE_DTMF_P, each played for 150 ms. Only the first character sounds, so
                // inserting "123" plays only the 1 tone.
                if (toneType != -1) {
                    ((AudioManager) tonePlayer.audioManager).getRingerMode();
                    ((ToneGenerator) tonePlayer.toneGenerator).startTone(toneType, 150);
                }
            }
        }
        Editable editableText = getBinding().txtNumber.getText();
        Intrinsics.checkNotNullExpressionValue(editableText, "getText(...)");
        // Insertion happens at the selection end, not the text end: with "123" and the cursor
        // after 1, inserting "5" gives "1523". The field's filters from onCreateView act on this
        // insert, so text beyond 16 characters is dropped.
        editableText.insert(getBinding().txtNumber.getSelectionEnd(), number);
        // Read back from the field rather than built from number, so dialedNumber matches what the
        // filters kept.
        this.dialedNumber = getBinding().txtNumber.getText().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_keypad, viewGroup, false);
        // Each id is stored before its lookup, so if any view is missing, the exception at the end
        // names the first missing one.
        int id = R.id.btnOpenKeypad;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnOpenKeypad);
        if (imageView != null) {
            id = R.id.cardEight;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardEight);
            if (materialCardView != null) {
                id = R.id.cardFive;
                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardFive);
                if (materialCardView2 != null) {
                    id = R.id.cardFour;
                    MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardFour);
                    if (materialCardView3 != null) {
                        id = R.id.cardHash;
                        MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardHash);
                        if (materialCardView4 != null) {
                            id = R.id.cardNine;
                            MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardNine);
                            if (materialCardView5 != null) {
                                id = R.id.cardOne;
                                MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardOne);
                                if (materialCardView6 != null) {
                                    id = R.id.cardSeven;
                                    MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSeven);
                                    if (materialCardView7 != null) {
                                        id = R.id.cardSix;
                                        MaterialCardView materialCardView8 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSix);
                                        if (materialCardView8 != null) {
                                            id = R.id.cardStar;
                                            MaterialCardView materialCardView9 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardStar);
                                            if (materialCardView9 != null) {
                                                id = R.id.cardThree;
                                                MaterialCardView materialCardView10 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardThree);
                                                if (materialCardView10 != null) {
                                                    id = R.id.cardTwo;
                                                    MaterialCardView materialCardView11 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardTwo);
                                                    if (materialCardView11 != null) {
                                                        id = R.id.cardZero;
                                                        MaterialCardView materialCardView12 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardZero);
                                                        if (materialCardView12 != null) {
                                                            id = R.id.dialpad;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dialpad);
                                                            if (linearLayout != null) {
                                                                id = R.id.imgCall;
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCall);
                                                                if (imageView2 != null) {
                                                                    id = R.id.imgEraseNumber;
                                                                    MaterialCardView materialCardView13 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.imgEraseNumber);
                                                                    if (materialCardView13 != null) {
                                                                        id = R.id.llContact;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llContact);
                                                                        if (linearLayout2 != null) {
                                                                            id = R.id.materialCardView;
                                                                            MaterialCardView materialCardView14 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.materialCardView);
                                                                            if (materialCardView14 != null) {
                                                                                id = R.id.rlDialNumber;
                                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlDialNumber);
                                                                                if (relativeLayout != null) {
                                                                                    id = R.id.rlDialPad;
                                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlDialPad);
                                                                                    if (relativeLayout2 != null) {
                                                                                        id = R.id.rvContacts;
                                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvContacts);
                                                                                        if (recyclerView != null) {
                                                                                            id = R.id.txtAddToContact;
                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtAddToContact);
                                                                                            if (textView != null) {
                                                                                                id = R.id.txtHeading;
                                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtHeading);
                                                                                                if (textView2 != null) {
                                                                                                    id = R.id.txtNumber;
                                                                                                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.txtNumber);
                                                                                                    if (editText != null) {
                                                                                                        // Reached only when every lookup succeeded; any null
                                                                                                        // falls through to the throw below.
                                                                                                        this.binding = new FragmentKeypadBinding((FrameLayout) view, imageView, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6, materialCardView7, materialCardView8, materialCardView9, materialCardView10, materialCardView11, materialCardView12, linearLayout, imageView2, materialCardView13, linearLayout2, materialCardView14, relativeLayout, relativeLayout2, recyclerView, textView, textView2, editText);
                                                                                                        FragmentActivity fragmentActivity = requireActivity();
                                                                                                        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                                                                                                        this.dtmfTone = new DtmfTonePlayer(fragmentActivity);
                                                                                                        FragmentActivity fragmentActivity2 = requireActivity();
                                                                                                        Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "requireActivity(...)");
                                                                                                        this.speedDialHelper = new SpeedDialStore(fragmentActivity2);
                                                                                                        DialerInputFilter inputFilter = DialerInputFilter.INSTANCE;
                                                                                                        // The field keeps at most 16 characters, after
                                                                                                        // DialerInputFilter has run.
                                                                                                        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(16);
                                                                                                        getBinding().txtNumber.setFilters(new InputFilter[]{inputFilter, lengthFilter});
                                                                                                        // Runs before the adapter exists and before
                                                                                                        // DialNumberWatcher is attached, so this first clear
                                                                                                        // only resets views and text and reaches no watcher.
                                                                                                        clearDialInput();
                                                                                                        // Each listener gets this fragment plus a number,
                                                                                                        // and the same number recurs across classes (4 is
                                                                                                        // cardTwo's KeypadButtonClickListener and also
                                                                                                        // cardThree's DialpadKeyClickListener), so a key's
                                                                                                        // action depends on the class and the number
                                                                                                        // together.
                                                                                                        getBinding().txtAddToContact.setOnClickListener(new DialpadKeyClickListener(this, 2));
                                                                                                        getBinding().cardOne.setOnClickListener(new DialpadKeyClickListener(this, 3));
                                                                                                        getBinding().cardTwo.setOnClickListener(new KeypadButtonClickListener(this, 4));
                                                                                                        getBinding().cardThree.setOnClickListener(new DialpadKeyClickListener(this, 4));
                                                                                                        getBinding().cardFour.setOnClickListener(new KeypadButtonClickListener(this, 5));
                                                                                                        getBinding().cardFive.setOnClickListener(new DialpadKeyClickListener(this, 5));
                                                                                                        getBinding().cardSix.setOnClickListener(new KeypadButtonClickListener(this, 6));
                                                                                                        getBinding().cardSeven.setOnClickListener(new DialpadKeyClickListener(this, 6));
                                                                                                        getBinding().cardEight.setOnClickListener(new KeypadButtonClickListener(this, 7));
                                                                                                        getBinding().cardNine.setOnClickListener(new DialpadKeyClickListener(this, 0));
                                                                                                        getBinding().cardZero.setOnClickListener(new KeypadButtonClickListener(this, 0));
                                                                                                        getBinding().cardZero.setOnLongClickListener(new KeypadSpecialLongClickListener(this, 0));
                                                                                                        getBinding().cardStar.setOnClickListener(new KeypadButtonClickListener(this, 1));
                                                                                                        getBinding().cardHash.setOnClickListener(new DialpadKeyClickListener(this, 1));
                                                                                                        TextView textView3 = getBinding().txtNumber;
                                                                                                        Intrinsics.checkNotNullExpressionValue(textView3, "txtNumber");
                                                                                                        textView3.addTextChangedListener(new DialNumberWatcher(this));
                                                                                                        // Long clicks on 0, 2, 4, 7 and 9 use
                                                                                                        // KeypadSpecialLongClickListener, while those on 1,
                                                                                                        // 3, 5, 6 and 8 use KeypadDigitLongClickListener;
                                                                                                        // the erase key also gets a long click
                                                                                                        // (KeypadSpecialLongClickListener 5).
                                                                                                        getBinding().cardOne.setOnLongClickListener(new KeypadDigitLongClickListener(this, 0));
                                                                                                        getBinding().cardTwo.setOnLongClickListener(new KeypadSpecialLongClickListener(this, 1));
                                                                                                        getBinding().cardThree.setOnLongClickListener(new KeypadDigitLongClickListener(this, 1));
                                                                                                        getBinding().cardFour.setOnLongClickListener(new KeypadSpecialLongClickListener(this, 2));
                                                                                                        getBinding().cardFive.setOnLongClickListener(new KeypadDigitLongClickListener(this, 2));
                                                                                                        getBinding().cardSix.setOnLongClickListener(new KeypadDigitLongClickListener(this, 3));
                                                                                                        getBinding().cardSeven.setOnLongClickListener(new KeypadSpecialLongClickListener(this, 3));
                                                                                                        getBinding().cardEight.setOnLongClickListener(new KeypadDigitLongClickListener(this, 4));
                                                                                                        getBinding().cardNine.setOnLongClickListener(new KeypadSpecialLongClickListener(this, 4));
                                                                                                        getBinding().imgEraseNumber.setOnClickListener(new KeypadButtonClickListener(this, 2));
                                                                                                        getBinding().imgEraseNumber.setOnLongClickListener(new KeypadSpecialLongClickListener(this, 5));
                                                                                                        getBinding().imgCall.setOnClickListener(new KeypadButtonClickListener(this, 3));
                                                                                                        FrameLayout root = getBinding().root;
                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                        return root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dtmfTone is null if no view was ever created, and then nothing is released.
        DtmfTonePlayer tonePlayer = this.dtmfTone;
        if (tonePlayer != null) {
            ((ToneGenerator) tonePlayer.toneGenerator).release();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final ArrayList<SettingType> settingsList = new ArrayList<>();

        // Every SettingType value goes to KeypadContactsCallback.
        for (SettingType type : SettingType.values()) {
            settingsList.add(type);
        }

        MainActivity companion = MainActivity.NO_INSTANCE;
        // After a launch flagged by MainActivity, its static dialedNumber replaces the field
        // contents; clearing first makes the field hold exactly that number.
        if (MainActivity.launchedFromDialer) {
            String digit = MainActivity.dialedNumber;
            Intrinsics.checkNotNullParameter(digit, "number");
            this.clearDialInput();
            this.appendDigit(digit);
        }

        // This first getValue creates ContactViewModel; observeAll's LiveData delivers each change
        // in the contacts table to KeypadContactsCallback.
        LiveData repository = ((ContactViewModel) this.contactViewModel$delegate.getValue()).repository.dao.observeAll();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();

        KeypadContactsCallback dbObserver = new KeypadContactsCallback(this, settingsList);
        // The observer is tied to this fragment's view lifecycle, not to the activity's.
        repository.observe(lifecycleOwner, new FunctionObserver(dbObserver));

        this.getBinding().btnOpenKeypad.setOnClickListener(new DialpadKeyClickListener(this, 7));
        final RecyclerView rv = this.getBinding().rvContacts;
        rv.setLayoutManager(new LinearLayoutManager(this.requireActivity()));
        final FragmentActivity fragmentActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
        // The adapter starts empty; filterContacts and clearDialInput skip their adapter work
        // until this assignment.
        SearchAdapter searchAdapter = new SearchAdapter(fragmentActivity, new ArrayList<Contacts>(), new KeypadCallClick(this), new SendSmsAction(this));
        this.adapterKeypadSearch = searchAdapter;
        rv.setAdapter(searchAdapter);
        rv.addOnScrollListener(new KeypadScrollListener(this));
    }

    /** The listeners' name for collectLetterCombinations. */
    public static final void fillKeywords(List<String> list, KeypadFragment fragment, String str, String str2) {
        collectLetterCombinations(list, fragment, str, str2);
    }

    /** The contacts the keypad search runs over (KeypadContactsCallback fills them). */
    public final ArrayList<Contacts> getContactsList() {
        return contactList;
    }

    /**
     * Replaces the list reference, not its contents, so a list obtained earlier from
     * getContactsList keeps its old entries.
     */
    public final void setContactsList(ArrayList<Contacts> list) {
        contactList = list;
    }

    /** The digits typed so far, which the keypad search matches. */
    public final String getSearchQuery() {
        return dialedNumber;
    }

    public final void appendText(String text) {
        appendDigit(text);
    }

    public final void clearInput() {
        clearDialInput();
    }

    /** A cleared field hides the search results (filterContacts with no digits). */
    public final void onDialNumberCleared() {
        filterContacts(this, "");
    }

    /** A dial request: empties the field before setNumber. */
    public final void resetInput() {
        clearDialInput();
    }

    public final void setNumber(String number) {
        appendDigit(number);
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreateView. binding is never set back
     * to null in this class, so once set it keeps returning the last bound views.
     */
    public final FragmentKeypadBinding getBinding() {
        FragmentKeypadBinding keypadBinding = this.binding;
        if (keypadBinding != null) {
            return keypadBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing focus and turning off the soft keyboard on focus keep the system keyboard
        // hidden, so digits come in through the keypad cards.
        getBinding().txtNumber.clearFocus();
        getBinding().txtNumber.setShowSoftInputOnFocus(false);
    }

    /**
     * TaskDispatcher is one callback for many result types (its kind picks the cast), so Java sees it
     * as a callback of Object; it is handed on as a plain callback for whatever contract is given.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <I> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContract<I, ?> contract, app.callback.TaskDispatcher callback) {
        // With the raw casts, the call resolves to the AndroidX overload that takes an
        // ActivityResultCallback, not back to this method.
        return registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) contract,
                (androidx.activity.result.ActivityResultCallback) callback);
    }

    /** A long-pressed digit key: calls its speed-dial number, or offers to assign one. */
    public final void appendDigit(char digit) {
        handleSpeedDial(digit);
    }

    /** TaskDispatcher's names for the speed-dial store and the key waiting for a picked contact. */
    public final SpeedDialStore getDialPad() {
        return speedDialHelper;
    }

    public final char getNumberField() {
        return pendingSpeedDialKey;
    }
}
