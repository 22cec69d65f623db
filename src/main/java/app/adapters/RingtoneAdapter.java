/*
 * Lists ringtones by name and duration and marks the one whose id matches selectedMedia. A marked
 * row shows a sound-wave animation and a checked icon, and the other rows show an unchecked icon
 * and no animation. The layout is checked for every needed view before a holder is made. Each
 * row's card gets a click listener built from the adapter and that ringtone, and onSelected is
 * kept as a callback that takes a ringtone and a flag.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Locale;

import app.calls.ViewAnimationsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.MediaInfo;
import ui.clicks.ClickDispatcher;

public final class RingtoneAdapter extends RecyclerView.Adapter {
   /**
    * Starts null because the constructor does not set it; while it is null, no row is marked.
    */
   public MediaInfo selectedMedia;
   public Activity activity;
   public ArrayList<MediaInfo> ringtones;
   public Function2<? super MediaInfo, ? super Boolean, Unit> onSelected;

   public RingtoneAdapter(Activity activity, ArrayList<MediaInfo> ringtones, Function2<? super MediaInfo, ? super Boolean, Unit> onSelected) {
      this.activity = activity;
      this.ringtones = ringtones;
      this.onSelected = onSelected;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = this.activity.getLayoutInflater().inflate(R.layout.rv_select_ringtone_item, parent, false);
      // Verify the layout contains every view the holder expects
      int missingId = R.id.cardSelection;
      // missingId is advanced before each lookup, so the exception names the first id that is not
      // found.
      if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSelection) != null) {
         missingId = R.id.imgSoundWave;
         if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.imgSoundWave) != null) {
            missingId = R.id.imgStar;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgStar) != null) {
               missingId = R.id.lineView;
               if ((TextView) ViewBindings.findChildViewById(view, R.id.lineView) != null) {
                  missingId = R.id.llSelection;
                  if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.llSelection) != null) {
                     missingId = R.id.txtDisplayName;
                     if ((TextView) ViewBindings.findChildViewById(view, R.id.txtDisplayName) != null) {
                        missingId = R.id.txtDuration;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.txtDuration) != null) {
                           // The root of the item layout is the clickable selection card, so it
                           // must be a MaterialCardView.
                           MaterialCardView root = (MaterialCardView) view;
                           return new RingtoneAdapter.RingtoneViewHolder(root);
                        }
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
      RingtoneAdapter.RingtoneViewHolder viewHolder = (RingtoneAdapter.RingtoneViewHolder) holder;
      MediaInfo audio = this.ringtones.get(position);
      viewHolder.nameView.setText(audio.getName());
      viewHolder.durationView.setText(this.formatDuration(audio.getDuration()));
      MediaInfo selected = this.selectedMedia;
      // Matching by id rather than by reference lets a separately loaded MediaInfo with the same
      // id still mark the row.
      if (selected != null && selected.getId() == audio.getId()) {
         ViewAnimationsKt.show(viewHolder.soundWaveView);
         viewHolder.starView.setImageResource(R.drawable.ico_check);
      } else {
         ViewAnimationsKt.hide(viewHolder.soundWaveView);
         viewHolder.starView.setImageResource(R.drawable.ico_uncheck);
      }

      // Rebinding replaces the listener, so a recycled card always acts on the ringtone it now
      // shows.
      viewHolder.selectionCard.setOnClickListener(new ClickDispatcher(this, audio, 17));
   }

   @Override
   public int getItemCount() {
      return this.ringtones.size();
   }

   /**
    * Turns milliseconds into mm:ss, or into hh:mm:ss once an hour is reached, dropping any
    * fraction of a second. For 3,725,000 ms this gives 3725 s, which is 1 hour, 2 minutes and 5
    * seconds, shown as 01:02:05. For 65,400 ms it gives 65 s, shown as 01:05.
    */
   private final String formatDuration(long durationMs) {
      Locale locale = Locale.getDefault();
      long seconds = durationMs / 1000;
      long hours = seconds / 3600;
      // seconds % 3600 strips whole hours before the division, so minutes stays within 0 to 59.
      long minutes = seconds % 3600 / 60;
      long secs = seconds % 60;
      // Under an hour the hours field is left out rather than shown as 00.
      if (hours > 0L) {
         return String.format(locale, "%02d:%02d:%02d", hours, minutes, secs);
      }
      return String.format(locale, "%02d:%02d", minutes, secs);
   }

   /**
    * Holds the row's views, looked up once per inflated view.
    */
   public final class RingtoneViewHolder extends RecyclerView.ViewHolder {
      public TextView nameView;
      public TextView durationView;
      public ImageView starView;
      public LottieAnimationView soundWaveView;
      public MaterialCardView selectionCard;

      public RingtoneViewHolder(View view) {
         super(view);
         nameView = (TextView) view.findViewById(R.id.txtDisplayName);
         durationView = (TextView) view.findViewById(R.id.txtDuration);
         starView = (ImageView) view.findViewById(R.id.imgStar);
         soundWaveView = (LottieAnimationView) view.findViewById(R.id.imgSoundWave);
         selectionCard = (MaterialCardView) view.findViewById(R.id.cardSelection);
      }
   }
}
