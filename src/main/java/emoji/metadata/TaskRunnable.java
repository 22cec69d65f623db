/*
 * A single Runnable that holds a mode number and three untyped arguments, and on run dispatches on
 * the mode to one of several UI jobs. Mode 11 fills the call screen's name, number and hold photo.
 * Modes 12 to 15 pass a contact detail row's type label, adapter position, type and label to the
 * owning adapter's callback. Any other mode updates the shared progress dialog. Callers must pass
 * arguments of the types each case casts to, or run throws ClassCastException.
 */
package emoji.metadata;

import android.net.Uri;
import android.telecom.Call;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.adapters.ContactDetailsAdapter;
import app.adapters.NumberAdapter;

import app.calls.ViewAnimationsKt;
import calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.DialogProgressBinding;

import java.util.List;
import java.util.Objects;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService;

public final class TaskRunnable implements Runnable {
    /**
     * Selects which case in run executes; values other than 11 to 15 fall to the progress update.
     */
    public final int switching_field;
    /**
     * The meaning of the three arguments depends on the mode; each case casts them to its own
     * types.
     */
    public final Object arg$1;
    public final Object arg$2;
    public final Object arg$3;

    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.switching_field = i;
        this.arg$1 = obj;
        this.arg$2 = obj2;
        this.arg$3 = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView percentView;
        View barView;
        TextView messageView;
        int mode = this.switching_field;
        int one = 1;
        int zero = 0;
        // Stays null unless the progress binding exists, which keeps the final null check
        // meaningful.
        ProgressBar progressBar = null;
        switch (mode) {
            case 11:
                final CallActivity callActivity = (CallActivity) this.arg$1;
                final CallContact callContact = (CallContact) this.arg$2;
                Call call = (Call) this.arg$3;
                // Throws with the given parameter name when the activity or contact is null.
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                Intrinsics.checkNotNullParameter(callContact, "$contact");
                // The main and hold name views both get the same display name.
                callActivity.getBinding().txtName.setText(CallActivity.getDisplayName(callActivity, callContact));
                callActivity.getBinding().txtNameHold.setText(CallActivity.getDisplayName(callActivity, callContact));
                callActivity.getBinding().txtContactNumberHold.setText(callContact.getNumber().toString());
                // Throws NullPointerException for a contact with no name, before any photo view is
                // touched.
                Objects.requireNonNull(callContact.getName());
                TextView numberHoldView = callActivity.getBinding().txtContactNumberHold;
                Intrinsics.checkNotNullExpressionValue(numberHoldView, "txtContactNumberHold");
                ViewAnimationsKt.hide(numberHoldView);
                // The conditional gives 0 for a non-empty name, so only named contacts can reach
                // the photo branch.
                if ((callContact.getName() != null && callContact.getName().length() != 0 ? zero : 1) == 0) {
                    String photoUri = callContact.getPhotoUri();
                    // The real photo is used only with a non-empty photo URI, a name different
                    // from the conference string, and a call that is not a conference; break skips
                    // the fallback.
                    if ((photoUri == null || photoUri.length() == 0 ? 1 : 0) == 0
                            && !callContact.getName().equals(callActivity.getString(R.string.conference))
                            && !CallUtils.isConference(call)) {
                        ShapeableImageView photoHoldView = callActivity.getBinding().imgPhotoHold;
                        Intrinsics.checkNotNullExpressionValue(photoHoldView, "imgPhotoHold");
                        ViewAnimationsKt.show(photoHoldView);
                        TextView iconHoldView = callActivity.getBinding().txtIconHold;
                        Intrinsics.checkNotNullExpressionValue(iconHoldView, "txtIconHold");
                        ViewAnimationsKt.hide(iconHoldView);
                        callActivity.getBinding().imgPhotoHold.setImageURI(Uri.parse(callContact.getPhotoUri()));
                        break;
                    }
                }
                // Fallback for an empty name, a missing photo or a conference: the same view
                // visibility as above, but with a default drawable.
                ShapeableImageView fallbackPhotoView = callActivity.getBinding().imgPhotoHold;
                Intrinsics.checkNotNullExpressionValue(fallbackPhotoView, "imgPhotoHold");
                ViewAnimationsKt.show(fallbackPhotoView);
                TextView fallbackIconView = callActivity.getBinding().txtIconHold;
                Intrinsics.checkNotNullExpressionValue(fallbackIconView, "txtIconHold");
                ViewAnimationsKt.hide(fallbackIconView);
                callActivity.getBinding().imgPhotoHold.setImageResource(R.drawable.ic_calling_user);
                break;
            case 12:
                final ContactDetailsAdapter emailAdapter = (ContactDetailsAdapter) this.arg$1;
                final ContactDetailsAdapter.ValueHolder valueHolder = (ContactDetailsAdapter.ValueHolder) this.arg$2;
                final Email email = (Email) this.arg$3;
                Intrinsics.checkNotNullParameter(emailAdapter, "this$0");
                Intrinsics.checkNotNullParameter(valueHolder, "this$1");
                Intrinsics.checkNotNullParameter(email, "$contact");
                final TextView emailTypeView = valueHolder.typeLabel;
                // The position is read when the task runs rather than when it was created;
                // RecyclerView gives -1 if the holder is not bound, and that value is passed on
                // unchanged.
                final int emailPosition = valueHolder.getBindingAdapterPosition();
                final int type = email.getType();
                final String label = email.getLabel();
                // The callback receives the label view, position, type, label and the email item
                // itself.
                emailAdapter.onFieldChanged.invoke(emailTypeView, emailPosition, type, label, email);
                break;
            case 13:
                final ContactDetailsAdapter addressAdapter = (ContactDetailsAdapter) this.arg$1;
                final ContactDetailsAdapter.AddressHolder addressHolder = (ContactDetailsAdapter.AddressHolder) this.arg$2;
                final Address address = (Address) this.arg$3;
                Intrinsics.checkNotNullParameter(addressAdapter, "this$0");
                Intrinsics.checkNotNullParameter(addressHolder, "this$1");
                Intrinsics.checkNotNullParameter(address, "$contact");
                // Same steps as the email case, for address rows, reading the label through the
                // holder's getter.
                final TextView addressTypeView = addressHolder.getTypeLabel();
                final int addressPosition = addressHolder.getBindingAdapterPosition();
                final int addressType = address.getType();
                final String addressLabel = address.getLabel();
                addressAdapter.onFieldChanged.invoke(addressTypeView, addressPosition, addressType, addressLabel, address);
                break;
            case 14:
                final ContactDetailsAdapter eventAdapter = (ContactDetailsAdapter) this.arg$1;
                final ContactDetailsAdapter.EventHolder eventHolder = (ContactDetailsAdapter.EventHolder) this.arg$2;
                final Event event = (Event) this.arg$3;
                Intrinsics.checkNotNullParameter(eventAdapter, "this$0");
                Intrinsics.checkNotNullParameter(eventHolder, "this$1");
                Intrinsics.checkNotNullParameter(event, "$contact");
                // Same steps again for event rows.
                final TextView eventTypeView = eventHolder.getTypeLabel();
                final int eventPosition = eventHolder.getBindingAdapterPosition();
                final int eventType = event.getType();
                final String eventLabel = event.getLabel();
                eventAdapter.onFieldChanged.invoke(eventTypeView, eventPosition, eventType, eventLabel, event);
                break;
            case 15:
                final NumberAdapter numberAdapter = (NumberAdapter) this.arg$1;
                final NumberAdapter.NumberViewHolder numberViewHolder = (NumberAdapter.NumberViewHolder) this.arg$2;
                final NumberModel numberModel = (NumberModel) this.arg$3;
                Intrinsics.checkNotNullParameter(numberAdapter, "this$0");
                Intrinsics.checkNotNullParameter(numberViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(numberModel, "$contact");
                final TextView numberTypeView = numberViewHolder.labelView;
                final int numberPosition = numberViewHolder.getBindingAdapterPosition();
                // The number type is stored as a string; Integer.parseInt throws
                // NumberFormatException if it is null or not a decimal integer.
                final int numberType = Integer.parseInt(numberModel.getType());
                final String numberLabel = numberModel.getLabel();
                // Number rows use the adapter's onNumberEdited callback instead of onFieldChanged.
                numberAdapter.onNumberEdited.invoke(numberTypeView, numberPosition, numberType, numberLabel, numberModel);
                break;
            default:
                // The arguments are the message holder, the count of items done so far, and the
                // full item list.
                ObjectRef message = (ObjectRef) this.arg$1;
                final IntRef progressCount = (IntRef) this.arg$2;
                final List items = (List) this.arg$3;
                // The static binding is null when no progress dialog exists; each view lookup
                // re-reads it and is null-guarded, so the views are simply skipped then.
                DialogProgressBinding titleHolder = app.calls.CallUtils.progressBinding;
                if (titleHolder != null) {
                    messageView = (TextView) titleHolder.messageText;
                } else {
                    messageView = null;
                }
                if (messageView != null) {
                    messageView.setText((CharSequence) message.element);
                }
                // Integer percent, for example 3 of 8 items gives 300 / 8 = 37; an empty list
                // throws ArithmeticException.
                final int percent = (progressCount.element * 100) / items.size();
                DialogProgressBinding percentHolder = app.calls.CallUtils.progressBinding;
                if (percentHolder != null) {
                    percentView = (TextView) percentHolder.percentText;
                } else {
                    percentView = null;
                }
                if (percentView != null) {
                    // Shows the value with a separated percent sign, such as "37 %".
                    percentView.setText(percent + " %");
                }
                DialogProgressBinding barHolder = app.calls.CallUtils.progressBinding;
                if (barHolder != null) {
                    barView = (ProgressBar) barHolder.progressBar;
                } else {
                    barView = null;
                }
                if (barView != null) {
                    progressBar = (ProgressBar) barView;
                }
                if (progressBar != null) {
                    // The bar gets the same integer percent as the text, such as 37.
                    progressBar.setProgress(percent);
                }
                break;
        }
    }
}
