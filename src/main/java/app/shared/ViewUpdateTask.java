/*
 * Runnable whose work depends on kind. Kind 5 refreshes a CallActivity's call screen: it sets the
 * caller image, then the most-recent-call name, the contact name, the conference icon and the
 * number line. Any other kind forwards a changed relation field from a contact-details row to the
 * adapter's onFieldChanged callback. The three object fields must hold the types that the chosen
 * branch casts them to.
 */
package app.shared;

import android.net.Uri;
import android.telecom.Call;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.perf.session.gauges.GaugeManager;

import app.adapters.ContactDetailsAdapter;
import calls.CallUtils;
import app.calls.ViewAnimationsKt;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.google.firebase.perf.transport.TransportManager;

import java.util.Objects;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import kotlin.jvm.internal.Intrinsics;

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
                    // The photo is used only when the name and photo URI are both non-empty and
                    // the contact is neither named with the conference string nor on a conference
                    // call. For example, name "Ann" with an empty URI falls through to the default
                    // drawable.
                    String nameVal = contactRef.getName();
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
                                // Breaking out of the labelled block skips the default-image
                                // branch below.
                                break photo;
                            }
                        }
                    }

                    // Both branches show imgPhoto and hide txtIcon; only the image source differs.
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
                // With no recent contact on the activity, only the most-recent-call row is hidden
                // and the other fields keep their text.
                if (act.callContact == null) {
                    hiddenView = act.getBinding().llMostRecentCall;
                    hiddenViewName = "llMostRecentCall";
                } else {
                    CallContact recent = act.callContact;
                    Intrinsics.checkNotNull(recent);

                    // An empty name shows the unknown-caller string in the most-recent-call name.
                    act.getBinding().txtMostRecentCallName.setText(recent.getName().length() > 0
                            ? recent.getName()
                            : act.getString(R.string.unknown_caller));

                    String contactName;
                    // The contact name falls back from the name to the number, then to the
                    // unknown-caller string; name "" with number "555" shows "555".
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
                    // The conference icon appears only when the displayed text exactly equals the
                    // conference string.
                    if (act.getBinding().txtContactName.getText().equals(act.getString(R.string.conference))) {
                        ViewAnimationsKt.show(imgOpenConference);
                    } else {
                        ViewAnimationsKt.hide(imgOpenConference);
                    }

                    // This name is set in advance so the shared hide step at the end labels
                    // txtContactNumber in its null check.
                    hiddenViewName = "txtContactNumber";
                    // The number line shows only when the number is non-empty and differs from the
                    // name, with the label appended after " - " when present, as in "555 -
                    // Mobile". The early return skips the hide step.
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
                // The shared hide step receives llMostRecentCall when there is no recent contact,
                // or txtContactNumber when the number is empty or equal to the name.
                Intrinsics.checkNotNullExpressionValue(hiddenView, hiddenViewName);
                ViewAnimationsKt.hide(hiddenView);
                return;
            }
            default: {
                ContactDetailsAdapter adp = (ContactDetailsAdapter) this.first;
                ContactDetailsAdapter.ValueHolder holder = (ContactDetailsAdapter.ValueHolder) this.second;
                Relation rel = (Relation) this.third;
                Intrinsics.checkNotNullParameter(adp, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(rel, "$contact");
                // The callback receives the holder's typeLabel, the row's current adapter
                // position, and the relation's type, label and object. The position can be
                // RecyclerView's NO_POSITION (-1) if the holder is not bound.
                adp.onFieldChanged.invoke(holder.typeLabel, holder.getAdapterPosition(), rel.getType(), rel.getLabel(), rel);
                return;
            }
        }
    }
}
