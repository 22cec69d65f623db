/*
 * Shows search results in a RecyclerView, one card per contact with a name, a phone number, a
 * photo or initial, and call and message buttons. updateResults replaces the contacts, the name
 * queries and the number query at once and rebinds every row. For each row, bind picks which
 * number to show, highlights the first name query found in the lowercased name, highlights the
 * number query when the contact's numbers match it, and sets the three click handlers.
 */
package app.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.calls.AppRestarter;
import app.calls.NameUtilsKt;
import app.calls.ViewAnimationsKt;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.SequencesKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

public final class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Replaced by reference in updateResults, not copied.
     */
    public ArrayList<Contacts> contacts;

    /**
     * Each entry is compared case-sensitively against the lowercased display name, so only
     * lower-case queries can match.
     */
    public List<String> queries = EmptyList.INSTANCE;
    /**
     * The digits typed by the user; used to choose which number is shown and to highlight it.
     */
    public String numberQuery = "";

    public Function1<? super Contacts, Unit> onItemClick;

    public Function1<? super Contacts, Unit> onCallClick;

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public MaterialCardView cardView;
        public ImageView callButton;
        public ImageView messageButton;
        public TextView nameView;
        public TextView iconView;
        public TextView numberView;
        public ImageView photoView;

        /**
         * Looks up every child by ID; onCreateViewHolder has already checked that they exist.
         */
        public SearchViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.txtDisplayName);
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.txtNumber);
            this.numberView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.txtIcon);
            this.iconView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.imgPhoto);
            this.photoView = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(R.id.imgCall);
            this.callButton = (ImageView) findViewById5;
            View findViewById6 = view.findViewById(R.id.imgMessage);
            this.messageButton = (ImageView) findViewById6;
            View findViewById7 = view.findViewById(R.id.cardSelection);
            this.cardView = (MaterialCardView) findViewById7;
        }
    }

    public SearchAdapter(Activity context, ArrayList<Contacts> contacts, Function1<? super Contacts, Unit> onItemClick, Function1<? super Contacts, Unit> onCallClick) {
        this.activity = context;
        this.contacts = contacts;
        this.onItemClick = onItemClick;
        this.onCallClick = onCallClick;
    }

    /**
     * All three values are swapped in together before the full rebind, so no row is drawn with a
     * mix of old and new queries.
     */
    public final void updateResults(ArrayList<Contacts> contacts, List<String> queryList, String number) {
        this.queries = queryList;
        this.contacts = contacts;
        this.numberQuery = number;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root view has to be a MaterialCardView, because the holder is built from it after
        // the cast.
        View view = this.activity.getLayoutInflater().inflate(R.layout.rv_keypad_serach_item, parent, false);
        MaterialCardView rootView = (MaterialCardView) view;
        // Every child view of the item layout is required
        int missingId = R.id.imgCall;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgCall) != null) {
            missingId = R.id.imgMessage;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgMessage) != null) {
                missingId = R.id.imgPhoto;
                if ((ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imgPhoto) != null) {
                    missingId = R.id.txtDisplayName;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.txtDisplayName) != null) {
                        missingId = R.id.txtIcon;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.txtIcon) != null) {
                            missingId = R.id.txtNumber;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtNumber) != null) {
                                return new SearchViewHolder(rootView);
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the missing ID.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds one result: name, chosen number, photo or initial, highlights and click handlers.
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        Contacts contact = this.contacts.get(position);
        final Contacts contact2 = contact;
        searchViewHolder.nameView.setText(contact2.getDisplay_name());
        String number = "";
        // The main number wins when it contains the query; for example, main "5550199", numbers
        // "5550199,5550100" and query "0100" move on to the list, where the second entry is
        // picked.
        if (StringsKt.contains(contact2.getNumber(), this.numberQuery, false)) {
            number = contact2.getNumber();
        } else {
            // Splits the comma-separated numbers and passes each entry through NumberMapper,
            // checking them lazily in order.
            Sequence numbers = SequencesKt.map(CollectionsKt.asSequence(StringsKt.split(contact2.getNumbers(), new String[]{","}, false, 0)), NumberMapper.INSTANCE);
            TransformingSequence mappedSequence = (TransformingSequence) numbers;
            Iterator it = mappedSequence.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                String str = (String) obj;
                // The first entry that contains either the query as typed or its normalizeNumber
                // form is used, and the search stops there.
                if (StringsKt.contains(str, this.numberQuery, false) || StringsKt.contains(str, AppRestarter.normalizeNumber(this.numberQuery), false)) {
                    break;
                }
            }
            String str2 = (String) obj;
            // When no entry matches, the main number is shown.
            if (str2 == null) {
                str2 = contact2.getNumber();
            }
            number = str2;
        }
        searchViewHolder.numberView.setText(number);
        searchViewHolder.iconView.setBackgroundTintList(ColorStateList.valueOf(this.activity.getColor(R.color.bg_contact)));

        String photoUri = contact2.getPhotoUri();
        // A null or empty photo URI shows the initial circle; otherwise the photo is loaded with
        // Glide and the initial is hidden.
        if (photoUri == null || photoUri.length() == 0) {
            ViewAnimationsKt.show(searchViewHolder.iconView);
            ViewAnimationsKt.hide(searchViewHolder.photoView);
        } else {
            ViewAnimationsKt.hide(searchViewHolder.iconView);
            ViewAnimationsKt.show(searchViewHolder.photoView);
            Glide.with(this.activity).load(Uri.parse(contact2.getPhotoUri())).into(searchViewHolder.photoView);
        }

        // The first character of the name is shown as typed, with "#" when the name is empty.
        searchViewHolder.iconView.setText(contact2.getDisplay_name().length() > 0
                ? String.valueOf(contact2.getDisplay_name().charAt(0)) : "#");
        // Set when any query appears in the lowercased display name; with no queries it stays
        // false.
        boolean z2 = false;
        if (!(this.queries instanceof Collection) || !this.queries.isEmpty()) {
            Iterator<String> it2 = this.queries.iterator();
            while (it2.hasNext()) {
                String query = it2.next();
                String lowerCase = contact2.getDisplay_name().toLowerCase();
                if (StringsKt.contains(lowerCase, query, false)) {
                    z2 = true;
                    break;
                }
            }
        }
        // Highlights the first matching query; when nothing matches, an empty highlight is applied
        // so a recycled row loses old highlighting.
        if (z2) {
            TextView textView = searchViewHolder.nameView;
            Iterator<String> it3 = this.queries.iterator();
            Object obj2 = null;
            while (it3.hasNext()) {
                Object next = it3.next();
                String str3 = (String) next;
                String lowerCase2 = contact2.getDisplay_name().toLowerCase();
                if (StringsKt.contains(lowerCase2, str3, false)) {
                    obj2 = next;
                    break;
                }
            }
            String str4 = (String) obj2;
            if (str4 == null) {
                str4 = "";
            }
            NameUtilsKt.highlightText(textView, str4, this.activity.getColor(R.color.fg_color));
        } else {
            NameUtilsKt.highlightText(searchViewHolder.nameView, "", this.activity.getColor(R.color.fg_color));
        }
        // Highlights the number query when it is found in the main number (ignoring case), in
        // numberSimple or in numbers; otherwise it falls back to the check below.
        if (!StringsKt.contains(contact2.getNumber(), this.numberQuery, true) && !StringsKt.contains(contact2.getNumberSimple(), this.numberQuery, false) && !StringsKt.contains(contact2.getNumbers(), this.numberQuery, false)) {
            List<NumberModel> numberList = contact2.getNumberList();
            boolean numberMatches = false;
            if (numberList != null) {
                SearchAdapter searchAdapter = this;
                // The fallback needs a non-empty numberList, and then the main number must contain
                // the query as typed or its normalized form.
                numberMatches = !numberList.isEmpty() && (StringsKt.contains(contact2.getNumber(), searchAdapter.numberQuery, false) || StringsKt.contains(contact2.getNumber(), AppRestarter.normalizeNumber(searchAdapter.numberQuery), false));
            }
            if (!numberMatches) {
                // With no match, an empty highlight is applied, which clears any highlighting from
                // a previous contact.
                NameUtilsKt.highlightText(searchViewHolder.numberView, "", this.activity.getColor(R.color.fg_color));
            } else {
                TextView textView2 = searchViewHolder.numberView;
                String str5 = this.numberQuery;
                NameUtilsKt.highlightText(textView2, str5, this.activity.getColor(R.color.fg_color));
            }
        } else {
            TextView textView3 = searchViewHolder.numberView;
            String str6 = this.numberQuery;
            NameUtilsKt.highlightText(textView3, str6, this.activity.getColor(R.color.fg_color));
        }
        // The card and message button both use SearchClickListener with different action values,
        // and the call button uses ContactActionListener; each gets the contact, the holder and
        // the adapter.
        FrameLayout frameLayout = searchViewHolder.cardView;
        frameLayout.setOnClickListener(new SearchClickListener(contact2, searchViewHolder, this, 0));
        ImageView imageView = searchViewHolder.callButton;
        imageView.setOnClickListener(new ContactActionListener(contact2, searchViewHolder, this, 6));
        ImageView imageView2 = searchViewHolder.messageButton;
        imageView2.setOnClickListener(new SearchClickListener(contact2, searchViewHolder, this, 1));
    }
}
