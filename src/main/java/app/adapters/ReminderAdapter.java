/*
 * Lists call reminders, each row showing a title, a colored icon, a delete button and a label for
 * when the reminder is due. onCreateViewHolder checks the inflated layout before it makes a
 * holder. onBindViewHolder fills the row from the reminder at that position and works out the
 * label from the device clock at bind time, using isSameDay as its day test. onReminderClick is
 * kept for the owner, and the delete button's listener is built from the adapter and the reminder.
 */
package app.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Calendar;

import app.calls.ViewAnimationsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallReminders;
import ui.attr.CoroutineUtils;
import ui.clicks.ClickDispatcher;

public final class ReminderAdapter extends RecyclerView.Adapter {
   public Activity activity;
   public ArrayList<CallReminders> reminders;
   public Function1<? super CallReminders, Unit> onReminderClick;

   public ReminderAdapter(Activity activity, ArrayList<CallReminders> reminders, Function1<? super CallReminders, Unit> onReminderClick) {
      this.activity = activity;
      this.reminders = reminders;
      this.onReminderClick = onReminderClick;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = this.activity.getLayoutInflater().inflate(R.layout.rv_reminder_item, parent, false);
      // Verify the layout contains every view the holder expects
      int missingId = R.id.imgDelete;
      // missingId is advanced before each lookup, so when one fails the thrown exception names the
      // first absent id, resolved to its resource name.
      if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgDelete) != null) {
         missingId = R.id.imgIcon;
         if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgIcon) != null) {
            missingId = R.id.lineView;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.lineView) != null) {
               missingId = R.id.llSelection;
               if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llSelection) != null) {
                  missingId = R.id.txtReminderTitle;
                  if ((TextView) ViewBindings.findChildViewById(view, R.id.txtReminderTitle) != null) {
                     missingId = R.id.txtTime;
                     if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTime) != null) {
                        // The inflated root is itself the row card and must be a CardView.
                        CardView root = (CardView) view;
                        return new ReminderAdapter.ReminderViewHolder(root);
                     }
                  }
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ReminderAdapter.ReminderViewHolder viewHolder = (ReminderAdapter.ReminderViewHolder) holder;
      CallReminders item = this.reminders.get(position);
      TextView titleView = viewHolder.titleView;
      String reminderTitle = item.getReminderTitle();
      // An empty title is treated the same as no title, so the row falls back to the
      // reminder_to_call string.
      if (reminderTitle.length() <= 0) {
         reminderTitle = null;
      }

      titleView.setText(reminderTitle == null ? this.activity.getString(R.string.reminder_to_call) : reminderTitle);
      // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on
      // anything else, so the stored color code must be in such a form.
      viewHolder.iconView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(item.getReminderColorCode())));
      viewHolder.deleteView.setOnClickListener(new ClickDispatcher(this, item, 8));
      // A reminder on today's date shows the today string plus HH:mm, and one on tomorrow's date
      // shows the tomorrow string plus HH:mm. Any other day, including earlier ones, leaves the
      // label empty. For a reminder at 09:05 today, the text is the today string followed by ",
      // 09:05".
      if (this.isSameDay(item.getReminderTime(), System.currentTimeMillis())) {
         String today = this.activity.getString(R.string.today);
         String time = CoroutineUtils.formatTime(item.getReminderTime(), "HH:mm");
         viewHolder.timeView.setText(today + ", " + time);
      } else {
         long reminderTime = item.getReminderTime();
         long currentTime = System.currentTimeMillis();
         Calendar tomorrowCalendar = Calendar.getInstance();
         tomorrowCalendar.setTimeInMillis(currentTime);
         // Field 5 is Calendar.DAY_OF_MONTH. Adding one day rolls over the month and year, so on
         // 31 December tomorrow is 1 January.
         tomorrowCalendar.add(5, 1);
         if (this.isSameDay(reminderTime, tomorrowCalendar.getTimeInMillis())) {
            String tomorrow = this.activity.getString(R.string.tomorrow);
            String time = CoroutineUtils.formatTime(item.getReminderTime(), "HH:mm");
            viewHolder.timeView.setText(tomorrow + ", " + time);
         } else {
            viewHolder.timeView.setText("");
         }
      }

      // The divider is hidden below the last item
      int lastIndex = this.getItemCount() - 1;
      int itemPosition = viewHolder.getBindingAdapterPosition();
      // With 3 reminders lastIndex is 2, so only the row at position 2 hides its divider.
      if (itemPosition >= lastIndex) {
         ViewAnimationsKt.hide(viewHolder.lineView);
      } else {
         ViewAnimationsKt.show(viewHolder.lineView);
      }
   }

   @Override
   public int getItemCount() {
      return this.reminders.size();
   }

   /**
    * Compares the calendar year, month and day of month in the default time zone, so two times an
    * hour apart across midnight count as different days. Field ids 1, 2 and 5 are Calendar.YEAR,
    * MONTH and DAY_OF_MONTH.
    */
   public final boolean isSameDay(long firstMillis, long secondMillis) {
      Calendar calendar1 = Calendar.getInstance();
      calendar1.setTimeInMillis(firstMillis);
      Calendar calendar2 = Calendar.getInstance();
      calendar2.setTimeInMillis(secondMillis);
      return calendar1.get(1) == calendar2.get(1) && calendar1.get(2) == calendar2.get(2) && calendar1.get(5) == calendar2.get(5);
   }

   /**
    * lineView is held as a plain View because the holder only shows or hides it.
    */
   public final class ReminderViewHolder extends RecyclerView.ViewHolder {
      public ImageView iconView;
      public ImageView deleteView;
      public TextView titleView;
      public TextView timeView;
      public View lineView;

      public ReminderViewHolder(View view) {
         super(view);
         iconView = (ImageView) view.findViewById(R.id.imgIcon);
         deleteView = (ImageView) view.findViewById(R.id.imgDelete);
         titleView = (TextView) view.findViewById(R.id.txtReminderTitle);
         timeView = (TextView) view.findViewById(R.id.txtTime);
         lineView = view.findViewById(R.id.lineView);
      }
   }
}
