/*
 * Renders a picker of call-button themes, each card previewing the theme's accept and decline
 * icons in the row style that theme uses. Binding marks the currently selected theme with a check
 * icon and a stroke of width 2, and gives other themes a pro badge only while they are still
 * locked. Each preview shows exactly one of three rows: the swiper, the slider or plain buttons.
 * Card clicks go to a MultiActionClickListener built with the theme, this adapter, the holder and
 * the value 1. The two callbacks are stored next to selectedTheme.
 */
package app.adapters;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ads2.AdManager;
import app.binding.WallpaperThemeBinding;
import app.calls.DialerUtilsKt;
import app.calls.SharedPrefsHolder;
import app.calls.ViewAnimationsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallButtonTheme;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CallButtonThemeAdapter extends RecyclerView.Adapter<CallButtonThemeAdapter.ThemeViewHolder> {
    public Activity context;

    public CallButtonTheme[] themes;

    /**
     * Compared by identity with each bound theme, so only that one entry gets the check mark and
     * stroke.
     */
    public CallButtonTheme selectedTheme;
    public Function2<? super CallButtonTheme, ? super Integer, Unit> onThemeSelected;
    public Function2<? super CallButtonTheme, ? super Integer, Unit> onLockedThemeClick;

    public CallButtonThemeAdapter(Activity context, CallButtonTheme[] listDrawerOption, CallButtonTheme selectedTheme, Function2<? super CallButtonTheme, ? super Integer, Unit> onThemeSelected, Function2<? super CallButtonTheme, ? super Integer, Unit> showLockedThemeDialog) {
        super();
        // Only the theme array, the selected theme and the locked-theme callback are null-checked;
        // context and onThemeSelected are stored as given.
        Intrinsics.checkNotNullParameter(listDrawerOption, "listDrawerOption");
        Intrinsics.checkNotNullParameter(selectedTheme, "selectedTheme");
        Intrinsics.checkNotNullParameter(showLockedThemeDialog, "showLockedThemeDialog");
        this.context = context;
        this.themes = listDrawerOption;
        this.selectedTheme = selectedTheme;
        this.onThemeSelected = onThemeSelected;
        this.onLockedThemeClick = showLockedThemeDialog;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The whole generated binding is kept in the holder so onBindViewHolder can reach every
        // preview view.
        WallpaperThemeBinding inflate = WallpaperThemeBinding.inflate(context.getLayoutInflater(), parent, false);
        return new ThemeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position )
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CallButtonTheme theme = this.themes[position];
        Intrinsics.checkNotNullParameter(theme, "theme");
        if (theme == this.selectedTheme) {
            holder.binding.backgroundImage.setImageResource(R.drawable.ico_check);
            holder.binding.root.setStrokeWidth(2);
        } else {
            // Locked themes show the pro badge until unlocked or the user is premium
            if (!theme.isLocked() || AdManager.isPremiumUser(this.context)) {
                // Resource 0 clears any badge a recycled holder still shows.
                holder.binding.backgroundImage.setImageResource(0);
            } else {
                // The unlock state is a boolean preference keyed by the theme id plus "_unlocked",
                // e.g. id "t1" reads "t1_unlocked", and it defaults to false.
                String preName = theme.getThemeId();
                SharedPreferences sharedPreferences = SharedPrefsHolder.prefs;
                // The shared prefs must be initialized before a locked theme is bound for a
                // non-premium user; otherwise this throws UninitializedPropertyAccessException.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                boolean unlocked2 = sharedPreferences.getBoolean(preName + "_unlocked", false);
                if (!unlocked2) {
                    holder.binding.backgroundImage.setImageResource(R.drawable.icon_pro);
                } else
                    holder.binding.backgroundImage.setImageResource(0);
            }
            // Unselected cards drop the stroke, so a recycled card that was selected loses its
            // highlight.
            holder.binding.root.setStrokeWidth(0);
        }
        // Tracing the cases: a theme with slider support shows only the swiper row;
        // CALLSTYLE_SLIDER without slider support shows only the slider row; any other theme shows
        // only the buttons row. Every branch sets all three rows, so recycled cards never keep a
        // stale row.
        if (theme.getSliderSupport()) {
            LinearLayout linearLayout = holder.binding.callButtonsLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llCallButtons");
            ViewAnimationsKt.hide(linearLayout);
            LinearLayout linearLayout2 = holder.binding.callSliderLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "llCallSlider");
            ViewAnimationsKt.hide(linearLayout2);
            LinearLayout linearLayout3 = holder.binding.callSwiperLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "llCallSwiper");
            ViewAnimationsKt.show(linearLayout3);
        } else {
            if (theme == CallButtonTheme.CALLSTYLE_SLIDER) {
                LinearLayout linearLayout4 = holder.binding.callButtonsLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "llCallButtons");
                ViewAnimationsKt.hide(linearLayout4);
                LinearLayout linearLayout5 = holder.binding.callSliderLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout5, "llCallSlider");
                ViewAnimationsKt.show(linearLayout5);
            } else {
                LinearLayout linearLayout6 = holder.binding.callButtonsLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout6, "llCallButtons");
                ViewAnimationsKt.show(linearLayout6);
                LinearLayout linearLayout7 = holder.binding.callSliderLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout7, "llCallSlider");
                ViewAnimationsKt.hide(linearLayout7);
            }
            LinearLayout linearLayout8 = holder.binding.callSwiperLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout8, "llCallSwiper");
            ViewAnimationsKt.hide(linearLayout8);
        }
        // The accept icon fills both accept previews and the decline icon fills both decline
        // previews, so whichever row is visible shows this theme's icons.
        holder.binding.iconAcceptCall.setImageResource(theme.getResAccept());
        holder.binding.iconAcceptCall2.setImageResource(theme.getResAccept());
        holder.binding.checkIcon.setImageResource(theme.getResDecline());
        holder.binding.iconDeclineSwiper.setImageResource(theme.getResDecline());
        // Layout direction 1 is right-to-left and 0 is left-to-right. When the buttons are
        // swapped, the buttons and swiper rows mirror their child order. The slider row keeps its
        // direction either way.
        if (DialerUtilsKt.isCallButtonSwapped(this.context)) {
            holder.binding.callButtonsLayout.setLayoutDirection(1);
            holder.binding.callSwiperLayout.setLayoutDirection(1);
        } else {
            holder.binding.callButtonsLayout.setLayoutDirection(0);
            holder.binding.callSwiperLayout.setLayoutDirection(0);
        }
        // Rebuilt on each bind so a recycled card's click refers to the theme it now shows.
        holder.binding.root.setOnClickListener(new MultiActionClickListener( theme,this,holder,1));


    }

    @Override
    public int getItemCount() {
        return themes.length;
    }

    /**
     * Holds the binding and passes its root card to the base class as the item view.
     */
    public final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public WallpaperThemeBinding binding;

        public ThemeViewHolder(WallpaperThemeBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
