/*
 * Handles the permission result for the video-call action on the contact screen. With permission
 * it collects the contact's non-empty numbers without repeats. Two or more numbers open a picker,
 * and the chosen string goes to StringActionHandler. Zero or one number start a video call to
 * contact.getNumber() directly. A permanent denial opens the ask-permission dialog, an ordinary
 * denial does nothing, and onPermissionResult just passes its two flags on to invoke.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NumberCallHandler extends Lambda implements Function2 {
    public final ViewContactActivity activity;

    public NumberCallHandler(ViewContactActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        // These casts unbox the two flags; a non-Boolean argument throws ClassCastException.
        boolean hasPermission = (Boolean) p1;
        boolean foreverDenied = (Boolean) p2;
        ViewContactActivity finalAct = this.activity;
        if (hasPermission) {
            List<NumberModel> list = null;

            // Check if 'contact' and 'getNumberList()' are non-null
            if (finalAct.contact != null) {
                List<NumberModel> numberList = finalAct.contact.getNumberList();
                if (numberList != null) {
                    // Keep only non-empty numbers
                    List<NumberModel> filteredNumberList = new ArrayList<>();
                    for (NumberModel numberModel : numberList) {
                        // Empty numbers are dropped before duplicates are removed, so an empty
                        // string never takes a slot in the set.
                        if (numberModel.getNumber().length() > 0) {
                            filteredNumberList.add(numberModel);
                        }
                    }

                    // Remove duplicate numbers
                    Set<String> uniqueNumbersSet = new HashSet<>();
                    List<NumberModel> uniqueList = new ArrayList<>();
                    for (NumberModel numberModel : filteredNumberList) {
                        // HashSet.add returns false for a number already seen, so only the first
                        // model with each exact string is kept, in list order; ["555", "555",
                        // "777"] leaves two entries and therefore opens the picker.
                        if (uniqueNumbersSet.add(numberModel.getNumber())) {
                            uniqueList.add(numberModel);
                        }
                    }
                    // list stays null when contact or its number list is null, and that falls
                    // through to the direct call just as a single number does.
                    list = uniqueList;
                }
            }

            // Proceed to pick numbers or place calls
            if (list != null && list.size() > 1) {
                // Extract number strings for the picker dialog
                ArrayList<String> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (NumberModel numberModel : list) {
                    destination$iv$iv.add(numberModel.getNumber());
                }

                // Show the picker dialog for selecting a number
                DialerUtilsKt.showPickerDialog(finalAct, destination$iv$iv, new StringActionHandler(finalAct));
            } else {
                // Start the video call directly when there is at most one number
                CallUtils var28 = CallUtils.INSTANCE;
                Contacts contact = finalAct.contact;
                // Throws NullPointerException when the activity has no contact, so this branch
                // relies on a contact having been loaded.
                Intrinsics.checkNotNull(contact); // Ensures 'contact' is not null
                String number = contact.getNumber(); // Get the number from 'contact'
                var28.startVideoCall(finalAct, number);
            }
        } else if (foreverDenied) {
            CallUtils.INSTANCE.showAskPermissionDialog(finalAct);
        }
        return Unit.INSTANCE;
    }

    /** The permission check's result, as ViewContactClickListener reports it. */
    public final void onPermissionResult(boolean granted, boolean showRationale) {
        invoke(granted, showRationale);
    }
}
