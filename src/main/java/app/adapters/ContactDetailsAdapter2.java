/*
 * Shows a contact's mixed details (emails, websites, addresses, events and relations) as a single
 * RecyclerView list, with a different row layout for each kind. getItemViewType maps each item's
 * runtime class to a code from 1 to 5, or 0 for anything else. onCreateViewHolder turns that code
 * into the matching layout and holder. onBindViewHolder then fills the holder and attaches click
 * and long-click listeners. A row is only filled when the holder kind and the item kind agree, so
 * the order of the items list must not change between the type lookup and the bind.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmailItemBinding;
import app.calls.DialerUtilsKt;
import ui.clicks.ClickDispatcher;
import app.listeners.ActionClickListener;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website;

public final class ContactDetailsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // PROPERTIES
    public Activity activity;
    /**
     * Read by position in getItemCount, getItemViewType and onBindViewHolder; it may hold any mix
     * of the five detail classes.
     */
    public List<? extends Object> items;

    // INITIALIZER
    public ContactDetailsAdapter2(Activity activity, List<? extends Object> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 on either side of the conditional, so the count equals
        // items.size() in every case; a null list throws here.
        return this.items.isEmpty() ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The code chosen here is handed to onCreateViewHolder; for example an Event at position 3
        // yields 4, which produces an EventViewHolder inflated from rv_event_list.
        Object obj = items.get(position);
        if (obj instanceof Email) {
            return 1;
        }
        if (obj instanceof Website) {
            return 2;
        }
        if (obj instanceof Address) {
            return 3;
        }
        if (obj instanceof Event) {
            return 4;
        }
        // Any other object, including null (instanceof is false for null), gets 0;
        // onCreateViewHolder builds an email row for it, and onBindViewHolder then sets nothing on
        // that row.
        return obj instanceof Relation ? 5 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = items.get(position);
        // The branch is chosen by the holder class first; the nested item check means a holder
        // paired with an item of another kind returns without setting text or listeners.
        if (holder instanceof EmailViewHolder) {
            if (obj instanceof Email) {
                EmailViewHolder emailViewHolder = (EmailViewHolder) holder;
                Email email = (Email) obj;
                emailViewHolder.dataText.setText(email.getEmail());
                // The type label comes from the item itself, resolved against the activity so it
                // can read localized resources.
                emailViewHolder.typeText.setText(email.convertNumberType(activity));
                // Each row kind passes its own trailing code to ClickDispatcher and
                // ContactLongClickListener2 (10 and 2 for emails); keep these pairs unchanged when
                // moving branches, since the listeners receive them with the adapter and the item.
                emailViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, email, 10));
                emailViewHolder.itemView.setOnLongClickListener(new ContactLongClickListener2(this, email, 2));
                return;
            }
            return;
        }
        if (holder instanceof WebsiteViewHolder) {
            if (obj instanceof Website) {
                WebsiteViewHolder websiteViewHolder = (WebsiteViewHolder) holder;
                Website website = (Website) obj;
                // Website rows set only the data text; their holder keeps no reference to the
                // txtType view that onCreateViewHolder checks for.
                websiteViewHolder.dataText.setText(website.getUrl());
                websiteViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, website, 11));
                websiteViewHolder.itemView.setOnLongClickListener(new ContactLongClickListener2(this, website, 4));
                return;
            }
            return;
        }
        if (holder instanceof AddressViewHolder) {
            if (obj instanceof Address) {
                AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
                Address address = (Address) obj;
                addressViewHolder.dataText.setText(address.getFullAddress());
                addressViewHolder.typeText.setText(address.convertNumberType(activity));
                addressViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, address, 9));
                addressViewHolder.itemView.setOnLongClickListener(new ContactLongClickListener2(this, address, 0));
                return;
            }
            return;
        }
        if (holder instanceof EventViewHolder) {
            if (obj instanceof Event) {
                EventViewHolder eventViewHolder = (EventViewHolder) holder;
                Event event = (Event) obj;
                // Unlike the other rows, the event's raw date is passed through parseDateToDisplay
                // before it is shown.
                eventViewHolder.dataText.setText(DialerUtilsKt.parseDateToDisplay(event.getDate()));
                eventViewHolder.typeText.setText(event.convertNumberType(activity));
                // Event and relation rows share static click listeners from ActionClickListener
                // instead of a per-item dispatcher; only their long-click listener knows the item.
                eventViewHolder.itemView.setOnClickListener(ActionClickListener.settingsClick);
                eventViewHolder.itemView.setOnLongClickListener(new ContactLongClickListener2(this, event, 1));
                return;
            }
            return;
        }
        // Last branch, so both checks are joined; a holder of any other class, or a mismatched
        // item, leaves the row untouched.
        if ((holder instanceof RelationViewHolder) && (obj instanceof Relation)) {
            RelationViewHolder relationViewHolder = (RelationViewHolder) holder;
            Relation relation = (Relation) obj;
            relationViewHolder.dataText.setText(relation.getName());
            relationViewHolder.typeText.setText(relation.convertNumberType(activity));
            relationViewHolder.itemView.setOnClickListener(ActionClickListener.defaultClick);
            relationViewHolder.itemView.setOnLongClickListener(new ContactLongClickListener2(this, relation, 3));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Code 1 inflates through EmailItemBinding, which returns the root already bound; the
        // other codes below inflate by hand and check their children.
        if (viewType == 1) {
            return new EmailViewHolder(EmailItemBinding.inflate(this.activity.getLayoutInflater(), viewGroup, false).getRoot());
        }
        if (viewType == 2) {
            View inflate = activity.getLayoutInflater().inflate(R.layout.rv_website_list, viewGroup, false);

            // missingId always names the child about to be checked, so the exception reports the
            // first absent view; if imgIcon exists but txtData does not, the message names
            // txtData.
            int missingId = R.id.imgIcon;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIcon)) != null) {
                missingId = R.id.txtData;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtData)) != null) {
                    missingId = R.id.txtType;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtType)) != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type fails with ClassCastException instead of the missing-view message.
                        LinearLayout root = (LinearLayout) inflate;
                        return new WebsiteViewHolder(root);
                    }
                }
            }
            // Reached only when one of the three children is absent; the resource name is looked
            // up from the inflated view's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        if (viewType == 3) {
            View inflate = activity.getLayoutInflater().inflate(R.layout.rv_address_list, viewGroup, false);

            int missingId = R.id.imgIcon;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIcon)) != null) {
                missingId = R.id.txtData;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtData)) != null) {
                    missingId = R.id.txtType;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtType)) != null) {
                        LinearLayout root = (LinearLayout) inflate;
                        return new AddressViewHolder(root);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        if (viewType == 4) {
            View inflate = activity.getLayoutInflater().inflate(R.layout.rv_event_list, viewGroup, false);

            int missingId = R.id.imgIcon;
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIcon)) != null) {
                missingId = R.id.txtData;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtData)) != null) {
                    missingId = R.id.txtType;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtType)) != null) {
                        LinearLayout root = (LinearLayout) inflate;
                        return new EventViewHolder(root);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Every code other than 1 to 5, which in practice is the 0 given to unknown items, falls
        // back to an email row.
        if (viewType != 5) {
            LinearLayout root = EmailItemBinding.inflate(this.activity.getLayoutInflater(), viewGroup, false).getRoot();
            return new EmailViewHolder(root);
        }
        View inflate = activity.getLayoutInflater().inflate(R.layout.rv_relation_list, viewGroup, false);

        int missingId = R.id.imgIcon;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imgIcon)) != null) {
            missingId = R.id.txtData;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtData)) != null) {
                missingId = R.id.txtType;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txtType)) != null) {
                    LinearLayout root2 = (LinearLayout) inflate;
                    return new RelationViewHolder(root2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    // EMAIL VIEW HOLDER
    public final class EmailViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public TextView dataText;
        public TextView typeText;

        /**
         * The views are looked up once here so that binding a recycled holder does not search the
         * tree again; each lookup is cast without a null check, relying on onCreateViewHolder
         * having verified that the children exist.
         */
        public EmailViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.txtData);
            this.dataText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.txtType);
            this.typeText = (TextView) findViewById2;
        }
    }

    // WEBSITE VIEW HOLDER
    public final class WebsiteViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public TextView dataText;

        public WebsiteViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.txtData);
            this.dataText = (TextView) findViewById;
        }
    }

    // ADDRESS VIEW HOLDER
    public final class AddressViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public TextView dataText;

        public TextView typeText;

        public AddressViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.txtData);
            this.dataText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.txtType);
            this.typeText = (TextView) findViewById2;
        }
    }

    // EVENT VIEW HOLDER
    public final class EventViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public TextView dataText;
        public TextView typeText;

        public EventViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.txtData);
            this.dataText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.txtType);
            this.typeText = (TextView) findViewById2;
        }
    }

    // RELATION VIEW HOLDER
    public final class RelationViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public TextView dataText;

        public TextView typeText;

        public RelationViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.txtData);
            this.dataText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.txtType);
            this.typeText = (TextView) findViewById2;
        }
    }
}
