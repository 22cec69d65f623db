/*
 * One class serves as two callbacks, chosen by constructor. The phoneNumber form has arity 1 and
 * is the SIM-choice callback behind invoke(Object). The activity-only form has arity 2 and handles
 * the permission result for the voice-call action. In the two-argument path a number picked from
 * the picker goes to ContactCallSimChooser. With one number or none, the usable SIM count decides
 * between AppRestarter.withSimChoice, whose choice goes to NumberCallSimHandler, and an immediate
 * placeCall with a null SIM. A permanent denial shows the ask-permission dialog.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Voice call from the contact screen. With more than one distinct non-empty number, the user picks
 * one. Otherwise the SIM choice decides how contact.getNumber() is dialled.
 * Called with the SIM picked in the chooser, it dials the number fixed at construction, shown
 * under the contact's display name.
 */
public final class SimCallHandler extends Lambda implements Function2, Function1 {
    /**
     * Set only by the one-argument constructor and read only by invoke(Object); in the permission
     * form it stays null.
     */
    public String phoneNumber;
    public final ViewContactActivity activity;

    public SimCallHandler(String phoneNumber, ViewContactActivity activity) {
        // Arity 1 marks this instance as the Function1 form.
        super(1);
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }

    public SimCallHandler(ViewContactActivity activity) {
        // Arity 2 marks this instance as the permission-result form; phoneNumber is left unset.
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        boolean hasPermission = (Boolean) p1;
        boolean foreverDenied = (Boolean) p2;
        final ViewContactActivity finalAct = this.activity;
        if (hasPermission) {

            List<NumberModel> numberModels = null;
            Contacts contact = finalAct.contact;

            if (contact != null) {
                List<NumberModel> numberList = contact.getNumberList();
                if (numberList != null) {
                    ArrayList<NumberModel> destination$iv$iv = new ArrayList<>();
                    for (NumberModel it : numberList) {
                        // Empty numbers are removed before de-duplication, so they never count
                        // toward the picker threshold.
                        if (it.getNumber().length() > 0) {
                            destination$iv$iv.add(it);
                        }
                    }

                    Set<String> destination = new HashSet<>();
                    ArrayList<NumberModel> var35 = new ArrayList<>();
                    for (NumberModel element : destination$iv$iv) {
                        // Only the first model with each exact number string survives; ["555",
                        // "555"] becomes one entry, so no picker is shown.
                        if (destination.add(element.getNumber())) {
                            var35.add(element);
                        }
                    }

                    numberModels = var35;
                }
            }

            // A null list (no contact or no number list) and lists of zero or one entry all fall
            // to the SIM branch below.
            if (numberModels != null && numberModels.size() > 1) {
                ArrayList<String> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numberModels, 10));
                Iterator<NumberModel> it = numberModels.iterator();
                while (it.hasNext()) {
                    destination$iv$iv.add(it.next().getNumber());
                }

                DialerUtilsKt.showPickerDialog(finalAct, destination$iv$iv, new ContactCallSimChooser(finalAct));
            } else {
                Iterable<SIMAccount> simAccountList = DialerUtilsKt.getSimAccounts(finalAct);
                ArrayList<SIMAccount> simAccounts = new ArrayList<>();
                for (SIMAccount it : simAccountList) {
                    // SIM accounts with an empty address are dropped before they are counted.
                    if (it.getAddress().length() > 0) {
                        simAccounts.add(it);
                    }
                }

                // The SIM chooser appears only with two or more usable SIMs and no default
                // outgoing account. Two SIMs with a default set, or a single SIM, go straight to
                // placeCall with null as the SIM.
                if (simAccounts.size() > 1 && !DialerUtilsKt.hasDefaultOutgoingAccount(finalAct)) {
                    AppRestarter.withSimChoice(finalAct, false, new NumberCallSimHandler(finalAct), 1);
                } else {
                    CallUtils var31 = CallUtils.INSTANCE;
                    Contacts var18 = finalAct.contact;
                    // Throws NullPointerException if contact is null; both the number and the
                    // display name come from the loaded contact.
                    Intrinsics.checkNotNull(var18);
                    String number = var18.getNumber();
                    var18 = finalAct.contact;
                    Intrinsics.checkNotNull(var18);
                    String display_name = var18.getDisplay_name();
                    var31.placeCall(number, finalAct, display_name, null);
                }
            }

        } else if (foreverDenied) {
            CallUtils.INSTANCE.showAskPermissionDialog(finalAct);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        SIMAccount sim = (SIMAccount) o;
        Contacts contact = this.activity.contact;
        // Throws if the activity's contact is null. phoneNumber is dialled as given, and only the
        // display name comes from the contact.
        Intrinsics.checkNotNull(contact);
        CallUtils.INSTANCE.placeCall(this.phoneNumber, this.activity, contact.getDisplay_name(), sim);
        return Unit.INSTANCE;
    }

    /** The permission check's result, as ViewContactClickListener2 reports it. */
    public final void handle(boolean granted, boolean showRationale) {
        invoke(granted, showRationale);
    }
}
