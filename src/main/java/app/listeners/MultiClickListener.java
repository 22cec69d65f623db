/*
 * Turns a tap into one of seventeen screen-specific actions, or a settings fallback, using only
 * the two objects and the kind fixed at construction. onClick casts the fields for the chosen kind
 * and runs Kotlin's null checks so bad input fails early. It then either hands the tapped item to
 * a callback the owner supplied, changes adapter or sheet state and redraws, or starts another
 * activity. Most adapter kinds carry the adapter first and the tapped item second; kinds 9, 14, 15
 * and 16 use their own order, noted at each case. Every branch returns, so nothing runs after the
 * switch.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallbackScreenSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.ColorEnums;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SettingType;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.QuickReplyBottomSheetFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.QuickResponseAddEditBottomSheet;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.QuickResponseItem;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

import app.adapters.AddedContactsAdapter;
import app.adapters.CallHistoryAdapter;
import app.adapters.ColorAdapter;
import app.adapters.FavoriteContactsAdapter2;
import app.adapters.LanguageAdapter;
import app.adapters.MessageListAdapter;
import app.adapters.QuickResponseAdapter;
import app.adapters.RecentCallAdapter;
import app.adapters.RecentContactsAdapter;
import app.adapters.SelectionCallback;
import app.adapters.SettingsAdapter;
import app.adapters.WaMessageAdapter;
import app.adapters.WaOptionsAdapter;
import app.calls.DialerUtilsKt;
import app.contacts.db.RecentContactsDao;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * One click listener shared by many screens. `kind` picks the branch, and `first`/`second` are
 * cast to different types in each branch. A kind paired with the wrong objects fails with
 * ClassCastException only when clicked. Any kind outside 0–16 falls to the app-settings branch.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read once per click. It alone chooses the branch, so two listeners
     * holding the same objects but different kinds act differently.
     */
    public final int kind;
    /**
     * Untyped so one class can serve every kind. Its real type (adapter, activity, callback,
     * ObjectRef or EditText) is set by the case that reads it.
     */
    public final Object first;
    /**
     * The partner of first, usually the tapped item or a dialog. Like first, it is cast only when
     * the click arrives.
     */
    public final Object second;

    /**
     * Stores the three values unchanged and checks none of them. The casts and null checks in
     * onClick are the first place a wrong value surfaces.
     */
    public MultiClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The clicked view is never read. Every branch takes its input from the fields, so one
     * instance acts the same on whichever view it is attached to.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Turns the callback-screen feature off. It updates both the visible switch and the
            // stored setting, so the two stay in step, then closes the dialog.
            case 0: {
                // Kind 0 expects the activity first and the dialog second.
                CallbackScreenSettingActivity activity = (CallbackScreenSettingActivity) this.first;
                Dialog dialog = (Dialog) this.second;
                int ignored = CallbackScreenSettingActivity.DEFAULT_VALUE;
                // The casts let null through, so these checks turn a missing activity or dialog
                // into a NullPointerException naming it. That happens before the switch or the
                // stored setting is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                activity.getBinding().switchCallbackScreen.setChecked(false);
                DialerUtilsKt.setCallEndScreenEnabled(activity, false);
                dialog.dismiss();
                return;
            }
            case 1: {
                // Kind 1 expects the activity first and the dialog second. `activity.contact` must
                // be set before the click, or the not-null check throws before anything is
                // exported.
                ViewContactActivity activity = (ViewContactActivity) this.first;
                Dialog dialog = (Dialog) this.second;
                int ignored = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The steps run in a fixed order on the thread delivering the click: export first,
                // then both DAO updates, then dismiss and finish.
                ContactViewModel viewModel = activity.getViewModel();
                Contacts contacts = activity.contact;
                Intrinsics.checkNotNull(contacts);
                // Exports just this one contact, wrapped as a single-element list.
                viewModel.exportContacts(activity, CollectionsKt.listOf(new Object[]{contacts}), false);
                // Both updates below go through the view model's repository to the same
                // recentContactsDao.
                RecentContactsDao recentContactsDao = activity.getViewModel().repository.recentContactsDao;
                Contacts contacts2 = activity.contact;
                Intrinsics.checkNotNull(contacts2);
                // Clears the stored recent-contact data for this contact by display name and then
                // by number, writing an empty string into both.
                recentContactsDao.updateRecentContactFields(contacts2.getDisplay_name(), "");
                RecentContactsDao recentContactsDao2 = activity.getViewModel().repository.recentContactsDao;
                Contacts contacts3 = activity.contact;
                Intrinsics.checkNotNull(contacts3);
                recentContactsDao2.updateRecentContact(contacts3.getNumber(), "");
                // The dialog is dismissed before the activity finishes, so no dialog window
                // outlives its activity.
                dialog.dismiss();
                activity.finish();
                return;
            }
            case 2: {
                CallHistoryAdapter adapter = (CallHistoryAdapter) this.first;
                RecentContacts contact = (RecentContacts) this.second;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                // While any contact is selected, taps toggle selection instead of opening the
                // contact. Removing the last selected item makes the next tap open a contact
                // again. Toggling relies on RecentContacts equality for contains/remove.
                if (!adapter.selectedContacts.isEmpty()) {
                    // Example: with only A selected, tapping B selects A and B. Tapping A then
                    // leaves B, and tapping B empties the selection.
                    if (adapter.selectedContacts.contains(contact)) {
                        adapter.selectedContacts.remove(contact);
                    } else {
                        adapter.selectedContacts.add(contact);
                    }
                    // Redraws every row because selection marks can change on any of them, then
                    // tells the owner the selection count changed.
                    adapter.notifyDataSetChanged();
                    adapter.onDataChanged.invoke();
                    return;
                }
                // A plain tap never starts a selection. With nothing selected, the contact is only
                // handed to onContactClick and the adapter's state is unchanged.
                adapter.onContactClick.invoke(contact);
                return;
            }
            case 3: {
                ColorAdapter adapter = (ColorAdapter) this.first;
                ColorEnums color = (ColorEnums) this.second;
                int ignored = ColorAdapter.ColorViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(color, "$color");
                // The callback runs before `selectedColor` is updated, so during the callback the
                // adapter still holds the previous colour.
                adapter.onColorSelected.invoke(color);
                adapter.selectedColor = color;
                // A full redraw moves the check mark from the old colour row to the new one.
                adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                MessageListAdapter adapter = (MessageListAdapter) this.first;
                String contact = (String) this.second;
                int ignored = MessageListAdapter.MessageViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                // Forwards only: the adapter's state is untouched and no redraw is asked for. Any
                // change on screen is left to whoever supplied onItemSelected. Kinds 5, 7, 8, 10,
                // 11 and 13 follow the same pattern, each with its own callback.
                adapter.onItemSelected.invoke(contact);
                return;
            }
            case 5: {
                FavoriteContactsAdapter2 adapter = (FavoriteContactsAdapter2) this.first;
                Contacts contact = (Contacts) this.second;
                int ignored = FavoriteContactsAdapter2.FavoriteViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                adapter.onItemClick.invoke(contact);
                return;
            }
            case 6: {
                LanguageAdapter adapter = (LanguageAdapter) this.first;
                Language language = (Language) this.second;
                int ignored = LanguageAdapter.LanguageViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(language, "$language");
                // The Language object and its code are both kept, as selectedLanguage and
                // selectedCode, and both are updated on every tap.
                adapter.selectedLanguage = language;
                String code = language.getCode();
                // The language code must be non-null before it is stored as `selectedCode`.
                Intrinsics.checkNotNullParameter(code, "<set-?>");
                adapter.selectedCode = code;
                // Rows show a check only once `checkable` is set, so the first pick turns checks
                // on for the whole list.
                adapter.checkable = true;
                adapter.notifyDataSetChanged();
                // Fires with TRUE on every tap, even on the language already selected, because
                // nothing compares against the previous choice.
                adapter.onLanguageSelected.invoke(Boolean.TRUE);
                return;
            }
            case 7: {
                QuickResponseAdapter adapter = (QuickResponseAdapter) this.first;
                QuickResponseItem item = (QuickResponseItem) this.second;
                int ignored = QuickResponseAdapter.QuickResponseViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onItemClick.invoke(item);
                return;
            }
            case 8: {
                AddedContactsAdapter adapter = (AddedContactsAdapter) this.first;
                Contacts contact = (Contacts) this.second;
                int ignored = AddedContactsAdapter.ContactViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                adapter.onContactClick.invoke(contact);
                return;
            }
            case 9: {
                // This kind is ordered the other way round from the other adapter kinds: the
                // contact is first and the adapter is second.
                RecentContacts recentContacts = (RecentContacts) this.first;
                RecentCallAdapter adapter = (RecentCallAdapter) this.second;
                Intrinsics.checkNotNullParameter(recentContacts, "$contact");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Uses the `getNumberOg` form of the number. The message body starts empty.
                String phoneNumber = recentContacts.getNumberOg();
                // adapter.activity serves both as the launch context and as the context for the
                // toast below.
                Context context = adapter.activity;
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                Intrinsics.checkNotNullParameter(context, "context");
                // The number is appended as given, so 12345 becomes smsto:12345. An empty number
                // still yields a bare smsto: URI, and that URI is launched.
                Uri uri = Uri.parse("smsto:" + phoneNumber);
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(uri);
                intent.putExtra("sms_body", "");
                // Tries SENDTO with the smsto: URI first. If no activity takes it, it retries with
                // SEND on the same data. A toast is shown only when both launches throw.
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is
                    // not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception sendToFailure) {
                    Intent fallbackIntent = new Intent("android.intent.action.SEND");
                    fallbackIntent.setData(uri);
                    fallbackIntent.putExtra("sms_body", "");
                    try {
                        // The flag is added again because this is a new Intent, which the first
                        // addFlags call never reached.
                        fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(fallbackIntent);
                    } catch (Exception sendFailure) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, context.getString(R.string.no_sms_app_found), 0).show();
                    }
                }
                // The selected row is cleared to -1 whether or not a messaging app opened.
                adapter.selectedPosition = -1;
                return;
            }
            case 10: {
                RecentContactsAdapter adapter = (RecentContactsAdapter) this.first;
                Contacts contact = (Contacts) this.second;
                int ignored = RecentContactsAdapter.RecentContactViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                adapter.onContactClick.invoke(contact);
                return;
            }
            case 11: {
                SettingsAdapter adapter = (SettingsAdapter) this.first;
                SettingType setting = (SettingType) this.second;
                int ignored = SettingsAdapter.SettingViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(setting, "$setting");
                // The SettingType value is the only thing passed on, so it alone tells the
                // receiver which row was tapped.
                adapter.onItemClick.invoke(setting);
                return;
            }
            case 12: {
                WaOptionsAdapter adapter = (WaOptionsAdapter) this.first;
                String contact = (String) this.second;
                int ignored = WaOptionsAdapter.WaOptionsViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                // adapter.activity must be an Activity, because the rationale check and the
                // permission request below both need one.
                Activity activity = adapter.activity;
                // Both permissions are checked together. `granted` stays true only if every one
                // passes. `rationale` becomes true if any denied permission should show a
                // rationale.
                String[] permissions = {"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
                // The callback is built before the check and gets the contact and the adapter. It
                // receives the outcome below whether or not a prompt appears.
                SelectionCallback callback = new SelectionCallback(contact, adapter);
                Intrinsics.checkNotNullParameter(activity, "context");
                boolean granted = true;
                boolean rationale = false;
                // The loop never stops early, so every permission is checked. For example,
                // CALL_PHONE granted and READ_PHONE_STATE denied with no rationale ends with
                // granted false and rationale false. The prompt is then requested, and the
                // callback gets false, false.
                for (String permission : permissions) {
                    // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as
                    // denied.
                    if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            rationale = true;
                        }
                        granted = false;
                    }
                }
                // The system prompt is requested only when something is denied and no rationale
                // applies. When a rationale applies, showing it is left to the callback.
                if (!granted && !rationale) {
                    // 201 is the request code the permission result comes back under.
                    ActivityCompat.requestPermissions(activity, permissions, 201);
                }
                // The callback runs at once with the state from before any prompt, not after the
                // user answers it.
                callback.onPermissionResult(granted, rationale);
                return;
            }
            case 13: {
                WaMessageAdapter adapter = (WaMessageAdapter) this.first;
                String contact = (String) this.second;
                int ignored = WaMessageAdapter.WaMessageViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                adapter.onItemClick.invoke(contact);
                return;
            }
            case 14: {
                // Built by the two-argument constructor, which places the dialog second and the
                // callback first.
                Dialog dialog = (Dialog) this.second;
                Function0 callBack = (Function0) this.first;
                int ignored = CallLogFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(callBack, "$callBack");
                // The dialog closes before the callback runs, so the callback never sees it still
                // showing.
                dialog.dismiss();
                callBack.invoke();
                return;
            }
            case 15: {
                // ObjectRef is a mutable holder, so element is read at click time. Whichever
                // EditText the holder has then is the one used.
                ObjectRef etMessage = (ObjectRef) this.first;
                QuickReplyBottomSheetFragment fragment = (QuickReplyBottomSheetFragment) this.second;
                int ignored = QuickReplyBottomSheetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(etMessage, "$etMessage");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Input that is empty or only whitespace is ignored and the sheet stays open.
                // Otherwise the trimmed text is passed on and the sheet closes.
                if (!StringsKt.isBlank(StringsKt.trim(((EditText) etMessage.element).getText()))) {
                    // Trimming strips leading and trailing whitespace, so "  see you " is sent as
                    // "see you". The text is read and trimmed a second time here instead of
                    // reusing the result of the test.
                    fragment.onReplySelected.invoke(StringsKt.trim(((EditText) etMessage.element).getText()).toString());
                    // The callback runs before dismiss, while the sheet is still showing.
                    fragment.dismiss();
                    return;
                }
                return;
            }
            case 16: {
                EditText editText = (EditText) this.first;
                QuickResponseAddEditBottomSheet sheet = (QuickResponseAddEditBottomSheet) this.second;
                int ignored = QuickResponseAddEditBottomSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Only the sheet is null-checked here; the EditText is used as given.
                String message = StringsKt.trim(editText.getText()).toString();
                // A message that is empty after trimming does nothing, and the sheet stays open.
                if ((message.length() == 0) == false) {
                    QuickResponseItem quickResponseItem = sheet.editItem;
                    // When editing, the existing item is changed in place, keeping its id. A new
                    // item's id is the current epoch milliseconds written as a decimal string.
                    if (quickResponseItem != null) {
                        // The same item object is then passed to onSaved, so the receiver gets the
                        // edited instance rather than a new one.
                        quickResponseItem.setMessage(message);
                    } else {
                        sheet.editItem = new QuickResponseItem(String.valueOf(System.currentTimeMillis()), message);
                    }
                    // onSaved is read from the sheet at click time, so whichever receiver the
                    // sheet holds then gets the item.
                    Function1 onSaved = sheet.onSaved;
                    QuickResponseItem quickResponseItem2 = sheet.editItem;
                    // Always passes here, because both branches above leave editItem non-null.
                    Intrinsics.checkNotNull(quickResponseItem2);
                    onSaved.invoke(quickResponseItem2);
                    // The sheet closes only after onSaved returns.
                    sheet.dismiss();
                    return;
                }
                return;
            }
            default: {
                // The fallback for every kind without its own case: it opens this app's system
                // details page.
                Activity context = (Activity) this.first;
                Dialog dialog = (Dialog) this.second;
                // Both fields are checked before anything is launched. A null dialog therefore
                // stops the settings screen from opening at all.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Bundle b = new Bundle();
                // The fragment-args extras point the settings page at its permission section, both
                // directly and inside a nested bundle.
                b.putString(":settings:fragment_args_key", "permission_settings");
                // Builds a URI of the form package: followed by this app's package name. The
                // details-settings action uses it to pick which app to show.
                Uri fromParts = Uri.fromParts("package", context.getPackageName(), null);
                Intent putExtra = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(fromParts).putExtra(":settings:fragment_args_key", "permission_settings").putExtra(":settings:show_fragment_args", b);
                // putExtra returns its own Intent, so this check cannot fail.
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                // 901 is the request code the activity receives when the user returns from
                // settings. The dialog is dismissed only after the launch.
                context.startActivityForResult(putExtra, 901);
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Always builds kind 14. The dialog goes into `second` and the callback into `first`, the
     * reverse of the parameter order.
     */
    public MultiClickListener(Dialog dialog, Function0 callBack) {
        this.kind = 14;
        this.second = dialog;
        this.first = callBack;
    }
}
