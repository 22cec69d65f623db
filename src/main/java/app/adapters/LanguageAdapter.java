/*
 * Lists languages in a RecyclerView, each row showing the language's title and icon plus a check
 * or uncheck mark. A row is checked when the language's code equals selectedCode, so a change of
 * choice needs selectedCode updated and the rows bound again. Clicks on a row go to a
 * MultiClickListener that holds this adapter and the row's language.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.MultiClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

public final class LanguageAdapter extends RecyclerView.Adapter{

    public Activity activity;
    public ArrayList<Language> languages;
    public boolean checkable;
    public Function1<? super Boolean, Unit> onLanguageSelected;
    /**
     * Compared with each Language code in onBindViewHolder; the default en marks the row whose
     * code is en until a caller sets another code.
     */
    public String selectedCode = "en";
    public Language selectedLanguage = Language.ENGLISH;

    public LanguageAdapter( Activity activity, ArrayList<Language> languages, boolean checkable, Function1<? super Boolean, Unit> onLanguageSelected){

        this.activity = activity;
        this.languages = languages;
        this.checkable = checkable;
        this.onLanguageSelected = onLanguageSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Each required view is checked in turn. missingId holds the ID under check, so the
            // exception names the first one that is absent.
            View view = activity.getLayoutInflater().inflate(R.layout.rv_language_item, parent, false);
            // Every view of the item layout has to be present
            int missingId = R.id.imgCheck;
            if (ViewBindings.findChildViewById(view, R.id.imgCheck) != null) {
                missingId = R.id.imgIcon;
                if (ViewBindings.findChildViewById(view, R.id.imgIcon) != null) {
                    missingId = R.id.txtTitle;
                    if (ViewBindings.findChildViewById(view, R.id.txtTitle) != null) {
                        // The row root has to be a MaterialCardView, or this cast fails.
                        MaterialCardView root = (MaterialCardView) view;
                        return new LanguageViewHolder(root);
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);

    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder vh = (LanguageViewHolder) holder;
            Object obj = languages.get(position);
            Language language = (Language)obj;
            vh.titleView.setText(language.getTitle());
            vh.iconView.setImageResource(language.getIcon());
            // The mark is set on every bind, so a reused row never keeps its old mark. For
            // example, with selectedCode en, only the row whose code is en gets ico_check.
            vh.checkView.setImageResource(Objects.equals(language.getCode(), selectedCode) ?  R.drawable.ico_check :R.drawable.ico_uncheck);

            // A new listener is made on each bind, holding this row's language, so a reused row
            // never acts for the language it showed before.
            vh.itemView.setOnClickListener(new MultiClickListener(
                    this,language, 6
            ));




    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0; // read by MultiClickListener
        public static final int viewType  = 0;
        public ImageView checkView;
        public ImageView iconView;
        public TextView titleView;

        /**
         * Looks up the title, icon and check views once per inflated row.
         */
        public LanguageViewHolder(View v) {
            super(v);
            View findViewById = v.findViewById(R.id.txtTitle);
            titleView = (TextView)findViewById;
            View findViewById2 = v.findViewById(R.id.imgIcon);
            iconView = (ImageView)findViewById2;
            View findViewById3 = v.findViewById(R.id.imgCheck);
            checkView = (ImageView)findViewById3;
        }
    }


}
