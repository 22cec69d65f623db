/*
 * Builds the settings list from SettingType entries, each row showing a title and icon from its
 * enum entry, a next arrow and a divider. Two rows also show a subtitle. The language row reads
 * the current language title once per bind. The themes row observes ContactViewModel.themeLiveData
 * with the fragment as lifecycle owner, so its subtitle follows theme changes while the fragment
 * is active. Row clicks go to a listener built from the adapter and the entry, and onItemClick is
 * kept as a callback that takes a SettingType.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.calls.CallUtils;
import app.calls.ViewAnimationsKt;
import app.listeners.MultiClickListener;
import bindings.RvSettingsItemBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SettingType;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

public final class SettingsAdapter extends RecyclerView.Adapter {
   public Activity activity;
   public ArrayList<SettingType> items;
   public SettingsFragment fragment;
   public Function1<? super SettingType, Unit> onItemClick;

   public SettingsAdapter(Activity activity, ArrayList<SettingType> items, SettingsFragment fragment, Function1<? super SettingType, Unit> onItemClick) {
      this.activity = activity;
      this.items = items;
      this.fragment = fragment;
      this.onItemClick = onItemClick;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated without attaching to parent, since RecyclerView attaches item views itself.
      View view = this.activity.getLayoutInflater().inflate(R.layout.rv_settings_item, parent, false);
      // Verify the layout contains every view the holder expects
      int missingId = R.id.imgIcon;
      // Each view found is kept in a local variable for the binding below. missingId is advanced
      // before each lookup, so the exception names the first absent id.
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.imgIcon);
      if (imgIcon != null) {
         missingId = R.id.imgNext;
         ImageView imgNext = (ImageView) ViewBindings.findChildViewById(view, R.id.imgNext);
         if (imgNext != null) {
            missingId = R.id.lineView;
            TextView lineView = (TextView) ViewBindings.findChildViewById(view, R.id.lineView);
            if (lineView != null) {
               missingId = R.id.swCallScreen;
               Switch swCallScreen = (Switch) ViewBindings.findChildViewById(view, R.id.swCallScreen);
               if (swCallScreen != null) {
                  missingId = R.id.txtSubTitle;
                  TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtSubTitle);
                  if (txtSubTitle != null) {
                     missingId = R.id.txtTitle;
                     TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                     if (txtTitle != null) {
                        MaterialCardView card = (MaterialCardView) view;
                        // The holder is built from the binding's root rather than from the raw
                        // view, and the views found above are passed into the binding.
                        MaterialCardView root = new RvSettingsItemBinding(card, imgIcon, imgNext, lineView, swCallScreen, txtSubTitle, txtTitle, 4).getRoot();
                        return new SettingsAdapter.SettingViewHolder(root);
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
      SettingsAdapter.SettingViewHolder viewHolder = (SettingsAdapter.SettingViewHolder) holder;
      SettingType item = this.items.get(position);
      viewHolder.titleView.setText(this.activity.getString(item.getTitle()));
      viewHolder.iconView.setImageResource(item.getIconRes());
      // Only SELECT_LANGUAGE and THEMES show a subtitle. Every other entry hides it, so a recycled
      // row does not keep a stale subtitle.
      if (item == SettingType.SELECT_LANGUAGE) {
         ViewAnimationsKt.show(viewHolder.subtitleView);
         // The language title is read once here, so a language change shows only after the row is
         // bound again.
         viewHolder.subtitleView.setText(CallUtils.INSTANCE.getLanguage(this.activity).getTitle());
      } else if (item == SettingType.THEMES) {
         ViewAnimationsKt.show(viewHolder.subtitleView);
         LiveData themeLiveData = ContactViewModel.themeLiveData;
         // If a value has been set, LiveData delivers the current one to a new observer once the
         // fragment is at least started, so the subtitle is filled before any theme change.
         // Observation stops when the fragment's lifecycle is destroyed.
         themeLiveData.observe(this.fragment, new FunctionObserver(new ThemeTitleSetter(viewHolder)));
      } else {
         ViewAnimationsKt.hide(viewHolder.subtitleView);
      }

      // Every row shows the arrow and hides the call-screen switch, whatever its entry.
      ViewAnimationsKt.show(viewHolder.nextView);
      ViewAnimationsKt.hide(viewHolder.callScreenSwitch);
      viewHolder.itemView.setOnClickListener(new MultiClickListener(this, item, 11));
      // The divider is hidden below the last item
      int itemPosition = viewHolder.getLayoutPosition();
      // With 5 entries lastIndex is 4, so the row at layout position 4 hides its divider.
      int lastIndex = this.items.size() - 1;
      if (itemPosition >= lastIndex) {
         ViewAnimationsKt.hide(viewHolder.lineView);
      } else {
         ViewAnimationsKt.show(viewHolder.lineView);
      }
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Holds the row's views, looked up once per inflated view. callScreenSwitch is kept here, but
    * the bind always hides it.
    */
   public final class SettingViewHolder extends RecyclerView.ViewHolder {
      public static final int DEFAULT_INDEX = 0; // read by MultiClickListener
      public TextView titleView;
      public TextView subtitleView;
      public ImageView iconView;
      public ImageView nextView;
      public Switch callScreenSwitch;
      public View lineView;

      public SettingViewHolder(View view) {
         super(view);
         titleView = (TextView) view.findViewById(R.id.txtTitle);
         subtitleView = (TextView) view.findViewById(R.id.txtSubTitle);
         iconView = (ImageView) view.findViewById(R.id.imgIcon);
         nextView = (ImageView) view.findViewById(R.id.imgNext);
         callScreenSwitch = (Switch) view.findViewById(R.id.swCallScreen);
         lineView = view.findViewById(R.id.lineView);
      }
   }
}
