/*
 * Shows wallpaper thumbnails in a RecyclerView whose rows come from an AsyncListDiffer, so the
 * displayed list is the differ's current list, compared with WallpaperDiffCallback. Each bind
 * marks the row as the current wallpaper, a locked premium wallpaper or a plain one. It then loads
 * the image from the local file if one is set, or from the thumbnail URL if not. Row clicks go to
 * MultiActionClickListener2 with the wallpaper, this adapter and the holder. onItemClick and
 * onItemLongClick are exposed through getters.
 */
package app.adapters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

import ads2.AdManager;
import app.binding.WallpaperThemeBinding;
import app.calls.DialerUtilsKt;
import app.calls.SharedPrefsHolder;
import app.calls.ViewAnimationsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WallpaperAdapter extends RecyclerView.Adapter {

    public Activity activity;
    
    public List<WallpaperItem> wallpapers;
    public String currentPath;
    public Function2<? super WallpaperItem, ? super Integer, Unit> onItemClick;
    public Function2<? super WallpaperItem, ? super Integer, Unit> onItemLongClick;

    public Activity getActivity() {
        return activity;
    }

    public Function2<? super WallpaperItem, ? super Integer, Unit> getOnItemClick() {
        return onItemClick;
    }

    public Function2<? super WallpaperItem, ? super Integer, Unit> getOnItemLongClick() {
        return onItemLongClick;
    }
    /**
     * Holds the list the adapter shows. AsyncListDiffer keeps it empty until a list is submitted
     * to it, computes the changes on a background thread and then notifies this adapter.
     */
    public final AsyncListDiffer<WallpaperItem> differ;

    public WallpaperAdapter(
            Activity activity,
            List<WallpaperItem> wallpapers,
            String currentPath,
            Function2<? super WallpaperItem, ? super Integer, Unit> onItemClick,
            Function2<? super WallpaperItem, ? super Integer, Unit> onItemLongClick
    ){
        this.activity = activity;
        this.wallpapers = wallpapers;
        this.currentPath = currentPath;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;

        WallpaperDiffCallback diffCallback = new WallpaperDiffCallback();
        differ = new AsyncListDiffer(this, diffCallback);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            
            WallpaperThemeBinding binding = WallpaperThemeBinding.inflate(activity.getLayoutInflater(), parent, false);
            return new WallpaperViewHolder(binding);
        
    }
    @Override
    public int getItemCount() {
        // Counts the differ's list, so the count is 0 until a list has been submitted.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WallpaperViewHolder vh = (WallpaperViewHolder) holder;
            Object obj = differ.getCurrentList().get(position);
            WallpaperItem wallpaper = (WallpaperItem)obj;
            // A wallpaper is current when its local path equals currentPath and no custom
            // wallpaper is set. It gets a check icon and a stroke 2 pixels wide.
            if(Objects.equals(wallpaper.getLocalPath(), currentPath) && !DialerUtilsKt.isCustomWallpaper(activity)) {
                vh.binding.backgroundImage.setImageResource(R.drawable.ico_check);
                vh.binding.root.setStrokeWidth(2);
            } else if(wallpaper.is_premium() && !AdManager.isPremiumUser(activity)) {

                // Unlock state is kept per wallpaper under the id followed by _unlocked; for
                // example, id 42 reads 42_unlocked. A missing key counts as locked.
                String pref =  String.valueOf(wallpaper.getId());
                boolean isUnlocked = SharedPrefsHolder.prefs.getBoolean(pref + "_unlocked", false);
                    if(!isUnlocked){
                        vh.binding.backgroundImage.setImageResource(R.drawable.icon_pro);
                        vh.binding.root.setStrokeWidth(0);

                    }else{
                        // Resource 0 clears the image. Every branch sets both the image and the
                        // stroke, so a reused holder drops the previous row's marks.
                        vh.binding.backgroundImage.setImageResource(0);
                        vh.binding.root.setStrokeWidth(0);
                    }
                } else {
                vh.binding.backgroundImage.setImageResource(0);
                vh.binding.root.setStrokeWidth(0);
            }

            // Downloaded wallpapers load from disk, the others show the download button
            if(wallpaper.getLocalPath()!=null){
                LinearLayout llDownload =vh.binding.llDownload;
               ViewAnimationsKt.hide(llDownload);
                // Both branches load into the same image view, which replaces whatever a reused
                // holder showed.
                Glide.with(activity).load(wallpaper.getLocalPath()).into(vh.binding.iconAcceptSwiper);
            }else{
                Glide.with(activity).load(wallpaper.getThumb_url()).into(vh.binding.iconAcceptSwiper);
                LinearLayout llDownload =vh.binding.llDownload;
               ViewAnimationsKt.show(llDownload);
            }

            // A new listener is made on each bind, holding this row's wallpaper and holder.
            vh.binding.root.setOnClickListener(new MultiActionClickListener2(
                    wallpaper,this,vh,7
            ));
    }


    public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public WallpaperThemeBinding binding;

        /**
         * Uses the binding's root as the row view, and keeps the binding for access to its child
         * views.
         */
        public WallpaperViewHolder(WallpaperThemeBinding wallpaperThemeBinding) {
            super(wallpaperThemeBinding.root);
            binding = wallpaperThemeBinding;
        }
    }



}
