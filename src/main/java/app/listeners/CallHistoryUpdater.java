package app.listeners;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.adapters.CallEndHistoryAdapter;
import app.calls.ViewAnimationsKt;
import app.text.CallTextFormatter;
import calls.PhoneNumberFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/**
 * Fills the call-end summary from the list of calls for this number. Element 0 is treated as the
 * latest call throughout.
 */
public final class CallHistoryUpdater extends Lambda implements Function1 {
   public final CallEnd24Activity activity;

   public CallHistoryUpdater(CallEnd24Activity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object result) {
      List calls = (List)result;
      Integer zero = 0;
      // On a null or empty list, only the status line is hidden; every other view keeps its
      // previous content.
      if (calls == null || calls.isEmpty()) {
         TextView txtCallStatus = this.activity.getBinding().txtCallStatus;
         Intrinsics.checkNotNullExpressionValue(txtCallStatus, "txtCallStatus");
         ViewAnimationsKt.hide(txtCallStatus);
         return Unit.INSTANCE;
      }

      TextView txtCallStatus = this.activity.getBinding().txtCallStatus;
      Intrinsics.checkNotNullExpressionValue(txtCallStatus, "txtCallStatus");
      ViewAnimationsKt.show(txtCallStatus);
      // Call type 2 is outgoing, 3 is missed, anything else incoming
      if (((RecentContacts)calls.get(0)).getCall_type() == 3) {
         // For a missed latest call, the info line turns red, the status shows the raw number, and
         // the missed-call icon is used.
         this.activity.getBinding().txtCallInfo.setTextColor(this.activity.getColor(R.color.red));
         txtCallStatus = this.activity.getBinding().txtCallStatus;
         CallContact callContact = this.activity.callContact;
         String number;
         if (callContact != null) {
            number = callContact.getNumber();
         } else {
            number = null;
         }

         txtCallStatus.setText(String.valueOf(number));
         this.activity.getBinding().imgCallType.setImageResource(R.drawable.call_end_missed_call);
         TextView txtCallInfo = this.activity.getBinding().txtCallInfo;
         StringBuilder builder = new StringBuilder();
         CallEnd24Activity activity = this.activity;
         txtCallInfo.setText(builder.append(activity.getString(R.string.missed_call)).append(" - ").append(((RecentContacts)calls.get(0)).getTimeValue(activity)).toString());
         Iterator iterator = calls.iterator();

         long totalDuration;
         // Sums the durations of every call in the list, not just the latest. For example, "30"
         // and "90" give 120. A non-numeric duration throws NumberFormatException.
         for(totalDuration = 0L; iterator.hasNext(); totalDuration += Long.parseLong(((RecentContacts)iterator.next()).getDuration())) {
         }

         // The sentence uses the displayed contact name, so txtContactName must be filled before
         // this runs.
         this.activity.getBinding().txtMinutesCalled.setText(this.activity.getString(R.string.minutes_called_with_s_this_month_s, this.activity.getBinding().txtContactName.getText().toString(), PhoneNumberFormatter.formatDuration(totalDuration, this.activity)));
      } else {
         // The status starts red. Outgoing and incoming calls reset it to txt_normal below.
         this.activity.getBinding().txtCallStatus.setTextColor(this.activity.getColor(R.color.red));
         Iterator iterator = calls.iterator();

         long totalDuration;
         for(totalDuration = 0L; iterator.hasNext(); totalDuration += Long.parseLong(((RecentContacts)iterator.next()).getDuration())) {
         }

         this.activity.getBinding().txtMinutesCalled.setText(this.activity.getString(R.string.minutes_called_with_s_this_month_s, this.activity.getBinding().txtContactName.getText().toString(), PhoneNumberFormatter.formatDuration(totalDuration, this.activity)));
         Activity labelActivity;
         int labelRes;
         if (((RecentContacts)calls.get(0)).getCall_type() == 2) {
            this.activity.getBinding().txtCallStatus.setTextColor(this.activity.getColor(R.color.txt_normal));
            this.activity.getBinding().txtCallInfo.setTextColor(this.activity.getColor(R.color.txt_unselected));
            labelActivity = this.activity;
            labelRes = R.string.outgoing;
         } else if (((RecentContacts)calls.get(0)).getCall_type() == 3) {
            labelActivity = this.activity;
            labelRes = R.string.missed_call;
         } else {
            this.activity.getBinding().txtCallStatus.setTextColor(this.activity.getColor(R.color.txt_normal));
            this.activity.getBinding().txtCallInfo.setTextColor(this.activity.getColor(R.color.txt_unselected));
            labelActivity = this.activity;
            labelRes = R.string.incoming;
         }

         Intrinsics.checkNotNull(labelActivity.getString(labelRes));
         // A conference is detected by the displayed name equalling the localized "conference"
         // string. It hides the status line and call history.
         if (this.activity.getBinding().txtContactName.getText().equals(this.activity.getString(R.string.conference))) {
            txtCallStatus = this.activity.getBinding().txtCallStatus;
            Intrinsics.checkNotNullExpressionValue(txtCallStatus, "txtCallStatus");
            ViewAnimationsKt.hide(txtCallStatus);
            LinearLayout llCallHistory = this.activity.getBinding().llCallHistory;
            Intrinsics.checkNotNullExpressionValue(llCallHistory, "llCallHistory");
            ViewAnimationsKt.hide(llCallHistory);
         } else {
            TextView txtCallInfo;
            String durationLabel;
            String durationText;
            // Type 2 gets the outgoing icon; any type other than 2 and 3 gets the incoming icon.
            if (((RecentContacts)calls.get(0)).getCall_type() == 2) {
               txtCallStatus = this.activity.getBinding().txtCallStatus;
               CallContact callContact = this.activity.callContact;
               CallTextFormatter.setStatusText(callContact != null ? callContact.getNumber() : null, " - ", this.activity.getString(R.string.call_ended), txtCallStatus);
               this.activity.getBinding().imgCallType.setImageResource(R.drawable.call_end_outgoing);
               txtCallInfo = this.activity.getBinding().txtCallInfo;
               durationLabel = this.activity.getString(R.string.duration);
               // When formatMinutes gives "0", the duration reads "00:00" instead of the
               // formatDuration output.
               if (Intrinsics.areEqual(PhoneNumberFormatter.formatMinutes(Long.parseLong(((RecentContacts)calls.get(0)).getDuration()), this.activity.getApplicationContext()), "0")) {
                  durationText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{zero, zero}, 2));
                  Intrinsics.checkNotNullExpressionValue(durationText, "format(format, *args)");
               } else {
                  durationText = PhoneNumberFormatter.formatDuration(Long.parseLong(((RecentContacts)calls.get(0)).getDuration()), this.activity.getApplicationContext());
               }

               StringBuilder builder = new StringBuilder();
               txtCallInfo.setText(builder.append(durationLabel).append(" : ").append(durationText).toString());
            } else {
               txtCallStatus = this.activity.getBinding().txtCallStatus;
               CallContact callContact = this.activity.callContact;
               CallTextFormatter.setStatusText(callContact != null ? callContact.getNumber() : null, " - ", this.activity.getString(R.string.call_ended), txtCallStatus);
               this.activity.getBinding().imgCallType.setImageResource(R.drawable.call_end_incoming);
               txtCallInfo = this.activity.getBinding().txtCallInfo;
               durationLabel = this.activity.getString(R.string.duration);
               if (Intrinsics.areEqual(PhoneNumberFormatter.formatMinutes(Long.parseLong(((RecentContacts)calls.get(0)).getDuration()), this.activity.getApplicationContext()), "0")) {
                  durationText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{zero, zero}, 2));
                  Intrinsics.checkNotNullExpressionValue(durationText, "format(format, *args)");
               } else {
                  durationText = PhoneNumberFormatter.formatDuration(Long.parseLong(((RecentContacts)calls.get(0)).getDuration()), this.activity.getApplicationContext());
               }

               StringBuilder builder = new StringBuilder();
               txtCallInfo.setText(builder.append(durationLabel).append(" : ").append(durationText).toString());
            }
         }
      }

      // Checked again after the type-specific text: conference hides the last-call name and
      // status, and any other call shows both. This also decides the status visibility for missed
      // calls.
      if (this.activity.getBinding().txtContactName.getText().equals(this.activity.getString(R.string.conference))) {
         TextView txtLastCallName = this.activity.getBinding().txtLastCallName;
         Intrinsics.checkNotNullExpressionValue(txtLastCallName, "txtLastCallName");
         ViewAnimationsKt.hide(txtLastCallName);
         txtCallStatus = this.activity.getBinding().txtCallStatus;
         Intrinsics.checkNotNullExpressionValue(txtCallStatus, "txtCallStatus");
         ViewAnimationsKt.hide(txtCallStatus);
      } else {
         TextView txtLastCallName = this.activity.getBinding().txtLastCallName;
         Intrinsics.checkNotNullExpressionValue(txtLastCallName, "txtLastCallName");
         ViewAnimationsKt.show(txtLastCallName);
         txtCallStatus = this.activity.getBinding().txtCallStatus;
         Intrinsics.checkNotNullExpressionValue(txtCallStatus, "txtCallStatus");
         ViewAnimationsKt.show(txtCallStatus);
      }

      // The last-call card is always filled from element 0, conference or not.
      this.activity.getBinding().txtLastCallName.setText(this.activity.getBinding().txtContactName.getText().toString());
      this.activity.getBinding().txtLastCallNumber.setText(((RecentContacts)calls.get(0)).getNumber());
      this.activity.getBinding().txtLastCallDate.setText(((RecentContacts)calls.get(0)).getTimeValue3(this.activity, "dd-MM-yyyy"));
      this.activity.getBinding().txtLastCallTime.setText(((RecentContacts)calls.get(0)).getTimeValue(this.activity));
      CallEndHistoryAdapter adapter = this.activity.callHistoryAdapter;
      if (adapter != null) {
         // The cast requires an ArrayList; any other List implementation throws
         // ClassCastException.
         ArrayList callList = (ArrayList)calls;
         // The adapter shows at most the five latest calls
         if (callList.size() > 4) {
            // For example, 8 calls copy elements 0 to 4, while 3 calls are all copied in the else
            // branch.
            adapter.contactsList.clear();
            ArrayList latestCalls = new ArrayList();
            latestCalls.add(callList.get(0));
            latestCalls.add(callList.get(1));
            latestCalls.add(callList.get(2));
            latestCalls.add(callList.get(3));
            latestCalls.add(callList.get(4));
            adapter.contactsList.addAll(latestCalls);
         } else {
            adapter.contactsList.clear();
            adapter.contactsList.addAll(callList);
         }

         // The refresh runs only after the list is replaced. With no adapter, the history list is
         // left untouched.
         adapter.updater.update();
      }

      return Unit.INSTANCE;
   }
}
