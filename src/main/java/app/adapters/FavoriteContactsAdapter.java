/*
 * Lists contacts with a favourite star and groups them under section headings: one favourites
 * heading for starred contacts, and a letter or '#' heading for the rest. onBindViewHolder works
 * out each row's heading from its own name and the previous row's name, so the headings come out
 * grouped only when the list is sorted. updateContacts keeps the list sorted by refilling the
 * shared list, sorting it in place and rebinding every row. A star tap reports through
 * onContactAction, flips the contact's flag and re-sorts, so the tapped contact moves between
 * sections. getSectionName gives the fast scroller a one-character label per row.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Objects;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Sorting;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

public final class FavoriteContactsAdapter extends RecyclerView.Adapter<FavoriteContactsAdapter.ContactViewHolder> implements RecyclerViewFastScroller.SectionIndexer {

    public Function2<? super Contacts, ? super Boolean, Unit> onContactAction;

    public Activity activity;

    /**
     * This is the caller's own list object; updateContacts clears, refills and sorts it in place,
     * so whoever passed it in also sees the re-sorted contents.
     */
    public ArrayList<Contacts> contacts;

    public FavoriteContactsAdapter(Activity activity, ArrayList<Contacts> contacts, Function2<? super Contacts, ? super Boolean, Unit> onContactAction) {
        this.activity = activity;
        this.contacts = contacts;
        this.onContactAction = onContactAction;
    }

    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public TextView displayNameText;
        public TextView headingText;
        public LinearLayout headingLayout, favHeadingLayout;
        public ImageView starImage;

        public MaterialCardView selectionCard ;

        public ContactViewHolder(View itemView) {
            super(itemView);
            displayNameText = itemView.findViewById(R.id.txtDisplayName);
            headingText = itemView.findViewById(R.id.txtHeading);
            headingLayout = itemView.findViewById(R.id.llHeading);
            favHeadingLayout = itemView.findViewById(R.id.llFavHeading);
            starImage = itemView.findViewById(R.id.imgStar);
            selectionCard = itemView.findViewById(R.id.cardSelection);
        }
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.rv_add_to_fav_item, parent, false);
        // every child the item layout must contain; the first one not found is reported
        int missingId = R.id.cardSelection;
        if (ViewBindings.findChildViewById(view, R.id.cardSelection) != null) {
            missingId = R.id.imgStar;
            if (ViewBindings.findChildViewById(view, R.id.imgStar) != null) {
                missingId = R.id.lineView;
                if (ViewBindings.findChildViewById(view, R.id.lineView) != null) {
                    missingId = R.id.llFavHeading;
                    if (ViewBindings.findChildViewById(view, R.id.llFavHeading) != null) {
                        missingId = R.id.llHeading;
                        if (ViewBindings.findChildViewById(view, R.id.llHeading) != null) {
                            missingId = R.id.llSelection;
                            if (ViewBindings.findChildViewById(view, R.id.llSelection) != null) {
                                missingId = R.id.txtDisplayName;
                                if (ViewBindings.findChildViewById(view, R.id.txtDisplayName) != null) {
                                    missingId = R.id.txtFavHeading;
                                    if (ViewBindings.findChildViewById(view, R.id.txtFavHeading) != null) {
                                        missingId = R.id.txtHeading;
                                        if (ViewBindings.findChildViewById(view, R.id.txtHeading) != null) {
                                            // The root itself is cast, so the layout's top element
                                            // must be a MaterialCardView. lineView, llSelection
                                            // and txtFavHeading are only checked for presence; the
                                            // holder does not keep them.
                                            return new ContactViewHolder((MaterialCardView) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {


        final var contact = contacts.get(position);

        holder.displayNameText.setText(contact.getDisplay_name());
        holder.starImage.setImageResource(contact.isFav() ? R.drawable.ico_favorite : R.drawable.ico_unfav);
        // The heading takes its sort key from CallUtils, while updateContacts sorts by the
        // ContactViewModel value. FIRSTNAME reads display_name, and any other value reads
        // display_name_alternate.
        final SortBy sortBy = CallUtils.INSTANCE.getSortBy(activity.getApplicationContext());


// === Heading logic ===
        char currentHeading;
        char previousHeading;

        // First check favorites
        final boolean currentIsFav = contacts.get(position).isFav();
        final boolean previousIsFav = (position != 0) && contacts.get(position - 1).isFav();


        if (sortBy == SortBy.FIRSTNAME) {
            // --- FIRST NAME sorting ---
            if (position == 0) {
                // At position 0 this value never decides anything, because the equal-heading test
                // below requires position != 0, so the first row always shows a heading.
                previousHeading = currentIsFav ? '*' : '#';
            }else {
                final var prev = contacts.get(position - 1);
                // A favourite previous row counts as '*'. Otherwise the heading is the name's
                // first character when the name is non-empty and containsLetter accepts it, and
                // '#' in every other case, including an empty name.
                previousHeading = prev.isFav() ? '*'
                        : (prev.getDisplay_name().length() > 0 && DialerUtilsKt.containsLetter(prev.getDisplay_name()))
                        ? prev.getDisplay_name().charAt(0)
                        : '#';
            }

            if (contacts.get(position).isFav()) {
                currentHeading = '*';
            } else {
                // This uses the same rule as for the previous row, so two adjacent rows whose
                // names begin with the same character get the same heading.
                currentHeading = (contacts.get(position).getDisplay_name().length() > 0 && DialerUtilsKt.containsLetter(contacts.get(position).getDisplay_name())) ?
                        contacts.get(position).getDisplay_name().charAt(0) : '#';
            }
        } else {
            // --- ALTERNATE name sorting ---

            if (position == 0) {
                previousHeading = currentIsFav ? '*' : '#';
            } else {
                final var prev = contacts.get(position - 1);
                previousHeading = prev.isFav() || previousIsFav ? '*'
                        : (prev.getDisplay_name_alternate().length() > 0 && DialerUtilsKt.containsLetter(prev.getDisplay_name_alternate()))
                        ? prev.getDisplay_name_alternate().charAt(0)
                        : '#';
            }

            // Current item
            if (contacts.get(position).isFav()) {
                currentHeading = '*';
            } else if (CallUtils.INSTANCE.isAlphanumeric((contacts.get(position).getDisplay_name_alternate().length() > 0) ? (contacts.get(position).getDisplay_name_alternate().charAt(0) + "") : "#") && contacts.get(position).getDisplay_name_alternate().length() > 0&& DialerUtilsKt.containsLetter(contacts.get(position).getDisplay_name_alternate())) {
                currentHeading = contacts.get(position).getDisplay_name_alternate().charAt(0);
            } else {
                currentHeading = '#';
            }
        }

// === Binding headings ===
        final var currentHeadingLower = Character.toLowerCase(currentHeading);
        final var previousHeadingLower = Character.toLowerCase(previousHeading);


        // Trace for favourites Ann and Ben, then non-favourites Cara and Carl. Ann at position 0
        // shows the favourites heading; Ben ('*' after '*') hides both headings; Cara ('c' after
        // '*') shows "C"; Carl ('c' after 'c') hides both headings.
        if (position!=0 && (currentHeadingLower == previousHeadingLower)) {
            ViewAnimationsKt.hide(holder.favHeadingLayout);
            ViewAnimationsKt.hide(holder.headingLayout);
            holder.headingText.setText(String.valueOf(Character.toUpperCase(currentHeading)));
        } else {
            // A letter or '#' heading shows headingLayout, and a '*' heading shows
            // favHeadingLayout instead. Each branch sets both layouts because a recycled holder
            // keeps its last visibility.
            if (currentHeading != '*') {
                ViewAnimationsKt.hide(holder.favHeadingLayout);
                ViewAnimationsKt.show(holder.headingLayout);
                holder.headingText.setText(String.valueOf(Character.toUpperCase(currentHeading)));
            } else {
                ViewAnimationsKt.show(holder.favHeadingLayout);
                ViewAnimationsKt.hide(holder.headingLayout);
            }
        }
        holder.selectionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the card always reports true, whatever the contact's current favourite
                // state.
                onContactAction.invoke(contact,true);
            }
        });
        holder.starImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read from the contact at tap time, not at bind time, so repeated
                // taps on one row alternate between removing and adding the favourite.
                if (contact.isFav()) {
                    try {
                        // The callback runs first; if it throws, the catch skips both setFav and
                        // the re-sort, so the list is left as it was. The adding branch below
                        // behaves the same way.
                        onContactAction.invoke(contact, false);
                        contacts.get(position).setFav(false);
                        // The re-sort moves this contact out of the favourites section, and
                        // notifyDataSetChanged rebinds every row, so all headings are worked out
                        // again.
                        updateContacts(contacts);
                    } catch (Exception ignore) {

                    }

                } else {
                    try {
                        onContactAction.invoke(contact,true);
                        contacts.get(position).setFav(true);
                        updateContacts(contacts);
                    } catch (Exception ignore) {}
                }
            }
        });
    }
    @Override
    public String getSectionName(int position) {
       // A negative position gets an empty label. Any position at or beyond getItemCount throws
       // from contacts.get.
       if (position<0){
           return "";
       }else {
           final Contacts contact = contacts.get(position);
           final char heading;

           if (contact.isFav()) {
               heading = '*';
           } else {
               // The label always uses display_name, whatever the sort key, and is upper-cased.
               // For example, "bob" gives "B", a favourite gives "*", and an empty name gives "#".
               heading = (contact.getDisplay_name().length() > 0 && DialerUtilsKt.containsLetter((contact.getDisplay_name()))) ? Character.toUpperCase(contact.getDisplay_name().charAt(0)) : '#';
           }

           return String.valueOf(heading);
       }
    }


    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public final void updateContacts(ArrayList<Contacts> newContacts) {
        // Copied first: the star listener passes this adapter's own list, which clear() would empty.
        newContacts = new ArrayList<>(newContacts); contacts.clear();
        contacts.addAll(newContacts);

        // The sort key is the ContactViewModel's current value; a null value falls back to
        // FIRSTNAME.
        SortBy sortBy = ContactViewModel.Companion.getSortBy().getValue();
        if (sortBy == null) {
            sortBy = SortBy.FIRSTNAME;
        }

        // Only the exact string "ASCENDING" selects ascending order. Any other value, including
        // null, selects descending, since Objects.equals handles null.
        Sorting sorting = Objects.equals(DialerUtilsKt.getSortingType(activity), "ASCENDING") ? Sorting.ASCENDING : Sorting.DESCENDING;


        switch (sorting) {
            // sortWith sorts the list in place with the chosen comparator; the order comes from
            // the two comparator classes, each given the sort key and 1.
            case ASCENDING ->  CollectionsKt.sortWith(contacts,new ContactSortComparator(sortBy, 1));
            case DESCENDING ->  CollectionsKt.sortWith(contacts,new ContactSortComparator2(sortBy, 1));
        }
        // A full refresh is needed rather than a single-item notify, because each row's heading
        // depends on the row before it, so moving one contact can change headings elsewhere.
        notifyDataSetChanged();
    }

    /**
     * Takes a delivered list (of any List type) and shows it sorted, as updateContacts does. The
     * list is copied first, so a caller's list that is also this adapter's own list stays intact.
     */
    public final void updateList(java.util.List<Contacts> list) {
        updateContacts(new ArrayList<>(list));
    }
}
