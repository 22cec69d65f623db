package calls;

import android.net.Uri;
import android.telecom.Call;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;

/**
 * The in-call kind of the merged ViewUpdateTask dispatcher (app.shared.ViewUpdateTask holds the
 * rest). Kind 5: the caller's contact was resolved, show its photo and the recent-call row.
 */
public final class ViewUpdateTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ViewUpdateTask(Object a, Object b, Object c, int type) {
        this.kind = type;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                CallContact contactRef = (CallContact) this.first;
                CallActivity act = (CallActivity) this.second;
                Call call = (Call) this.third;
                Intrinsics.checkNotNullParameter(contactRef, "$contact");
                Intrinsics.checkNotNullParameter(act, "this$0");

                // Shows the contact photo when one is available, otherwise the default caller image
                photo:
                {
                    String nameVal = contactRef.getName();
                    // A photo URI is used only when the name and URI are both non-empty, the name
                    // is not the conference label, and the call is not a conference call. Breaking
                    // out of the block skips the default image.
                    if ((nameVal == null || nameVal.length() == 0) == false) {
                        String uri = contactRef.getPhotoUri();
                        if ((uri == null || uri.length() == 0) == false) {
                            if (contactRef.getName().equals(act.getString(R.string.conference)) == false
                                    && CallUtils.isConferenceCall(call) == false) {
                                ShapeableImageView sivPhoto = act.getBinding().imgPhoto;
                                Intrinsics.checkNotNullExpressionValue(sivPhoto, "imgPhoto");
                                ViewAnimationsKt.show(sivPhoto);

                                TextView txtIcon = act.getBinding().txtIcon;
                                Intrinsics.checkNotNullExpressionValue(txtIcon, "txtIcon");
                                ViewAnimationsKt.hide(txtIcon);

                                act.getBinding().imgPhoto.setImageURI(Uri.parse(contactRef.getPhotoUri()));
                                break photo;
                            }
                        }
                    }

                    // The fallback still shows imgPhoto and hides txtIcon, but uses the default
                    // caller drawable.
                    ShapeableImageView sivPhoto = act.getBinding().imgPhoto;
                    Intrinsics.checkNotNullExpressionValue(sivPhoto, "imgPhoto");
                    ViewAnimationsKt.show(sivPhoto);

                    TextView txtIcon = act.getBinding().txtIcon;
                    Intrinsics.checkNotNullExpressionValue(txtIcon, "txtIcon");
                    ViewAnimationsKt.hide(txtIcon);

                    act.getBinding().imgPhoto.setImageResource(R.drawable.ic_calling_user);
                }

                View hiddenView;
                String hiddenViewName;
                // With no recent contact, the whole recent-call panel is hidden. Otherwise the
                // panel is filled and only the number row can end up hidden.
                if (act.mostRecentContact == null) {
                    hiddenView = act.getBinding().llMostRecentCall;
                    hiddenViewName = "llMostRecentCall";
                } else {
                    CallContact recent = act.mostRecentContact;
                    Intrinsics.checkNotNull(recent);

                    // An empty name shows the unknown-caller text in the recent-call slot.
                    act.getBinding().txtMostRecentCallName.setText(recent.getName().length() > 0
                            ? recent.getName()
                            : act.getString(R.string.unknown_caller));

                    String contactName;
                    // The contact name falls back to the number, then to the unknown-caller text
                    // when the number is null.
                    if (recent.getName().length() > 0) {
                        contactName = recent.getName();
                    } else {
                        contactName = recent.getNumber();
                        if (contactName == null) {
                            contactName = act.getString(R.string.unknown_caller);
                            Intrinsics.checkNotNullExpressionValue(contactName, "getString(...)");
                        }
                    }
                    act.getBinding().txtContactName.setText(contactName);

                    ImageView imgOpenConference = act.getBinding().imgOpenConference;
                    Intrinsics.checkNotNullExpressionValue(imgOpenConference, "imgOpenConference");
                    // The conference button shows only when the displayed name equals the
                    // conference label text.
                    if (act.getBinding().txtContactName.getText().equals(act.getString(R.string.conference))) {
                        ViewAnimationsKt.show(imgOpenConference);
                    } else {
                        ViewAnimationsKt.hide(imgOpenConference);
                    }

                    hiddenViewName = "txtContactNumber";
                    // The number row shows only for a non-empty number that differs from the name.
                    // For example, number "555" with label "Work" reads "555 - Work". The early
                    // return skips hiding the row below.
                    if (recent.getNumber().length() > 0
                            && !Intrinsics.areEqual(recent.getNumber(), recent.getName())) {
                        TextView txtContactNumber = act.getBinding().txtContactNumber;
                        Intrinsics.checkNotNullExpressionValue(txtContactNumber, "txtContactNumber");
                        ViewAnimationsKt.show(txtContactNumber);
                        txtContactNumber.setText(recent.getNumber());
                        if (recent.getNumberLabel().length() > 0) {
                            txtContactNumber.setText(recent.getNumber() + " - " + recent.getNumberLabel());
                        }
                        return;
                    }
                    hiddenView = act.getBinding().txtContactNumber;
                }
                Intrinsics.checkNotNullExpressionValue(hiddenView, hiddenViewName);
                ViewAnimationsKt.hide(hiddenView);
                return;
            }
            default:
                break;
        }
    }
}
