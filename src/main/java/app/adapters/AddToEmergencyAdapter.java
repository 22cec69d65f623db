/*
 * Shows contacts as tappable rows in a RecyclerView, each with a name, an emergency icon and a
 * letter or star heading, and gives section names to the fast scroller. setContacts refills and
 * sorts the adapter's own list, then redraws every row. onBindViewHolder reads that same list to
 * decide each row's heading by comparing it with the row above. getItems returns that same list
 * object. The row layout must contain every view onCreateViewHolder checks for, and taps on a
 * row's card go to a ContactActionClickListener2 built from the item, holder, adapter and
 * position.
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

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SortBy;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Sorting;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

public final class AddToEmergencyAdapter extends RecyclerView.Adapter implements RecyclerViewFastScroller.SectionIndexer {
    public Activity activity;
    /**
     * The adapter's own list: setContacts refills it in place and getItems returns it, so callers
     * share this object with the adapter.
     */
    public ArrayList<Contacts> contacts;
    /**
     * Callback taking a contact and a flag; this class stores it but never invokes it itself.
     */
    public Function2<? super Contacts, ? super Boolean, Unit> onContactToggled;

    public AddToEmergencyAdapter(Activity activity, ArrayList<Contacts> contacts, Function2<? super Contacts, ? super Boolean, Unit> onContactToggled) {
        this.activity = activity;
        this.contacts = contacts;
        this.onContactToggled = onContactToggled;
    }

    /**
     * Label for the fast scroller: "*" for an emergency contact; otherwise the upper-cased first
     * character of display_name when the name is non-empty and containsLetter accepts it;
     * otherwise "#". For example "zoe" gives "Z", and "123" gives "#" if it holds no letter. A
     * negative position gives "". It always reads display_name, whatever mode the headings use.
     */
    @Override
    public String getSectionName(int position) {
        if (position < 0) return "";

        Contacts item = contacts.get(position);
        if (item.isEmergency()) {
            return "*";
        }

        char sectionChar = '#';
        if (item.getDisplay_name().length() > 0 && DialerUtilsKt.containsLetter(item.getDisplay_name())) {
            sectionChar = Character.toUpperCase(item.getDisplay_name().charAt(0));
        }
        return String.valueOf(sectionChar);
    }

    /**
     * Holds the row's views, looked up again by id after onCreateViewHolder has confirmed that
     * they exist; each cast assumes the layout's view type.
     */
    public final class ContactViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView headingText;
        public LinearLayout favHeadingLayout;
        public LinearLayout headingLayout;
        public ImageView emergencyIcon;
        public MaterialCardView selectionCard;

        public ContactViewHolder(View itemView) {
            super(itemView);
            View displayNameView = itemView.findViewById(R.id.txtDisplayName);
            this.nameText = (TextView) displayNameView;
            View headingView = itemView.findViewById(R.id.txtHeading);
            this.headingText = (TextView) headingView;
            View favHeadingView = itemView.findViewById(R.id.llFavHeading);
            this.favHeadingLayout = (LinearLayout) favHeadingView;
            View headingLayoutView = itemView.findViewById(R.id.llHeading);
            this.headingLayout = (LinearLayout) headingLayoutView;
            View emergencyView = itemView.findViewById(R.id.imgEmergency);
            this.emergencyIcon = (ImageView) emergencyView;
            View selectionView = itemView.findViewById(R.id.cardSelection);
            this.selectionCard = (MaterialCardView) selectionView;
        }
    }

    @Override
    public int getItemCount() {
        return this.contacts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder has a single return, which builds a
        // ContactViewHolder.
        ContactViewHolder contactHolder = (ContactViewHolder) holder;
        Contacts item = this.contacts.get(position);
        contactHolder.nameText.setText(item.getDisplay_name());
        // Emergency contacts get the icon_emergency_s drawable and the rest get icon_emergency, so
        // the icon follows the flag on every rebind.
        contactHolder.emergencyIcon.setImageResource(item.isEmergency() ? R.drawable.icon_emergency_s : R.drawable.icon_emergency);

        // A heading is shown only where the first letter differs from the previous row's
        char sectionChar = '#';
        // These starting values come from the row itself; at position 0 they never decide
        // anything, because position 0 always gets a heading below.
        char previousSectionChar = '#';
        if (this.contacts.get(position).isEmergency()) {
            previousSectionChar = '*';
        } else if (this.contacts.get(position).getDisplay_name().length() > 0) {
            previousSectionChar = this.contacts.get(position).getDisplay_name().charAt(0);
        }

        // The sort mode is read from CallUtils for the application context: first-name mode takes
        // headings from display_name, and any other mode uses display_name_alternate.
        if (CallUtils.INSTANCE.getSortBy(this.activity.getApplicationContext()) == SortBy.FIRSTNAME) {
            if (position != 0) {
                // The row above counts as '*' if it is an emergency contact, as its raw first
                // character if its name contains a letter, and as '#' otherwise.
                if (this.contacts.get(position - 1).isEmergency()) {
                    previousSectionChar = '*';
                } else if (this.contacts.get(position - 1).getDisplay_name().length() > 0 && DialerUtilsKt.containsLetter(this.contacts.get(position - 1).getDisplay_name())) {
                    previousSectionChar = this.contacts.get(position - 1).getDisplay_name().charAt(0);
                } else {
                    previousSectionChar = '#';
                }
            }

            if (this.contacts.get(position).isEmergency()) {
                sectionChar = '*';
            } else if (this.contacts.get(position).getDisplay_name().length() > 0 && DialerUtilsKt.containsLetter(this.contacts.get(position).getDisplay_name())) {
                sectionChar = this.contacts.get(position).getDisplay_name().charAt(0);
            }
        } else {
            if (position != 0) {
                if (this.contacts.get(position - 1).isEmergency() || this.contacts.get(position - 1).isEmergency()) {
                    previousSectionChar = '*';
                } else if (this.contacts.get(position - 1).getDisplay_name_alternate().length() > 0 && DialerUtilsKt.containsLetter(this.contacts.get(position - 1).getDisplay_name_alternate())) {
                    previousSectionChar = this.contacts.get(position - 1).getDisplay_name_alternate().charAt(0);
                } else {
                    previousSectionChar = '#';
                }
            }

            if (this.contacts.get(position).isEmergency()) {
                sectionChar = '*';
            } else {
                // An empty alternate name is checked as "#"; sectionChar moves off '#' only if
                // CallUtils accepts that character and the alternate name contains a letter.
                String characterToCheck = this.contacts.get(position).getDisplay_name_alternate().length() > 0
                        ? String.valueOf(this.contacts.get(position).getDisplay_name_alternate().charAt(0))
                        : "#";

                if (CallUtils.INSTANCE.isValidSectionChar(characterToCheck)) {
                    if (this.contacts.get(position).getDisplay_name_alternate().length() > 0 && DialerUtilsKt.containsLetter(this.contacts.get(position).getDisplay_name_alternate())) {
                        sectionChar = this.contacts.get(position).getDisplay_name_alternate().charAt(0);
                    }
                }
            }
        }

        // The comparison ignores case: "adam" after "Alice" compares 'a' with 'A', which match, so
        // no heading shows; "Bob" after "Alice" compares 'B' with 'A', so heading "B" shows.
        if (position == 0 || Character.toLowerCase(sectionChar) != Character.toLowerCase(previousSectionChar)) {
            LinearLayout linearLayout = contactHolder.favHeadingLayout;
            // A star section shows the separate favourites heading and hides the letter heading.
            if (sectionChar == '*') {
                ViewAnimationsKt.show(linearLayout);
                ViewAnimationsKt.hide(contactHolder.headingLayout);
            } else {
                ViewAnimationsKt.hide(linearLayout);
                contactHolder.headingText.setText(String.valueOf(Character.toUpperCase(sectionChar)));
                ViewAnimationsKt.show(contactHolder.headingLayout);
            }
        } else {
            // Recycled views can carry a visible heading from an earlier row, so both heading
            // layouts are hidden explicitly.
            ViewAnimationsKt.hide(contactHolder.favHeadingLayout);
            contactHolder.headingText.setText(String.valueOf(Character.toUpperCase(sectionChar)));
            ViewAnimationsKt.hide(contactHolder.headingLayout);
        }

        // A new listener is made on each bind, capturing this row's item and the position at bind
        // time.
        contactHolder.selectionCard.setOnClickListener(new ContactActionClickListener2(item, contactHolder, this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the view itself.
        View itemView = this.activity.getLayoutInflater().inflate(R.layout.rv_add_to_emergency_item, parent, false);

        // missingId always names the view being checked, so the exception reports the first
        // required id missing from the layout, in the order checked here.
        int missingId = R.id.cardSelection;
        MaterialCardView cardSelection = (MaterialCardView) ViewBindings.findChildViewById(itemView, R.id.cardSelection);
        if (cardSelection != null) {
            missingId = R.id.imgEmergency;
            ImageView imgEmergency = (ImageView) ViewBindings.findChildViewById(itemView, R.id.imgEmergency);
            if (imgEmergency != null) {
                missingId = R.id.lineView;
                View lineView = ViewBindings.findChildViewById(itemView, R.id.lineView);
                if (lineView != null) {
                    missingId = R.id.llFavHeading;
                    LinearLayout llFavHeading = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llFavHeading);
                    if (llFavHeading != null) {
                        missingId = R.id.llHeading;
                        LinearLayout llHeading = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llHeading);
                        if (llHeading != null) {
                            missingId = R.id.llSelection;
                            LinearLayout llSelection = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llSelection);
                            if (llSelection != null) {
                                missingId = R.id.txtDisplayName;
                                TextView txtDisplayName = (TextView) ViewBindings.findChildViewById(itemView, R.id.txtDisplayName);
                                if (txtDisplayName != null) {
                                    missingId = R.id.txtFavHeading;
                                    TextView txtFavHeading = (TextView) ViewBindings.findChildViewById(itemView, R.id.txtFavHeading);
                                    if (txtFavHeading != null) {
                                        missingId = R.id.txtHeading;
                                        TextView txtHeading = (TextView) ViewBindings.findChildViewById(itemView, R.id.txtHeading);
                                        if (txtHeading != null) {
                                            // The layout's root must itself be a MaterialCardView,
                                            // or this cast throws.
                                            MaterialCardView root = (MaterialCardView) itemView;
                                            return new ContactViewHolder(root);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * The argument must be a different list from the adapter's own, because clearing first would
     * empty it; passing getItems() back leaves no rows.
     */
    public final void setContacts(List<Contacts> contacts) {
        this.contacts.clear();
        this.contacts.addAll(contacts);
        // The sort key comes from ContactViewModel's LiveData and defaults to FIRSTNAME when no
        // value is set yet; onBindViewHolder reads its mode from CallUtils instead.
        SortBy sortBy = ContactViewModel.sortByLiveData.getValue();
        if (sortBy == null) {
            sortBy = SortBy.FIRSTNAME;
        }

        // Any sorting type other than exactly "ASCENDING", null included, selects the DESCENDING
        // branch and ContactSortComparator.
        Sorting sorting = Objects.equals(DialerUtilsKt.getSortingType(this.activity), "ASCENDING") ? Sorting.ASCENDING : Sorting.DESCENDING;
        switch (sorting) {
            case ASCENDING:
                CollectionsKt.sortWith(this.contacts, new ContactSortComparator2(sortBy, 0));
                break;
            case DESCENDING:
                CollectionsKt.sortWith(this.contacts, new ContactSortComparator(sortBy, 0));
                break;
        }
        // Every row is redrawn because each heading depends on the row before it.
        notifyDataSetChanged();
    }

    /** The rows, with the emergency flags as toggled on screen. */
    public final ArrayList<Contacts> getItems() {
        return contacts;
    }

    /** The first delivered list: shown as setContacts does. */
    public final void setNumbers(List<Contacts> contacts) {
        setContacts(contacts);
    }
}
