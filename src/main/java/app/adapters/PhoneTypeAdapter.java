/*
 * Each row binds one entry of types: its name comes from typeName, chosen by the runtime type of
 * item, its selected state from selectedType, and its click from a listener that carries the type
 * code. Only the custom code 0 with a non-empty label gets the edit icon. label must be non-null,
 * since both bind and typeName read its length.
 */
package app.adapters;

import android.app.Activity;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;

/**
 * The type chooser in the contact editors' popup: one row per type code (in getTypeOrder order),
 * the row's current type marked. A row tap reports the type code to onTypeSelected; the custom
 * row (code 0) that already has a label also offers to edit it through onLabelChanged.
 */
public final class PhoneTypeAdapter extends RecyclerView.Adapter<PhoneTypeAdapter.TypeViewHolder> {
    public final Activity activity;
    /**
     * Boxed, so each element is unboxed in bind, and a null entry throws NullPointerException
     * there.
     */
    public final Integer[] types;
    public int selectedType;
    public final String label;
    public final Object item;
    public final Function1<? super Integer, ?> onTypeSelected;
    public final Function1<? super String, ?> onLabelChanged;

    public PhoneTypeAdapter(Activity activity, Integer[] types, int selectedType, String label, Object item,
                            Function1<? super Integer, ?> onTypeSelected, Function1<? super String, ?> onLabelChanged) {
        this.activity = activity;
        this.types = types;
        this.selectedType = selectedType;
        this.label = label;
        this.item = item;
        this.onTypeSelected = onTypeSelected;
        this.onLabelChanged = onLabelChanged;
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(activity).inflate(R.layout.rv_phone_type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        // Rows follow the array order directly, and getItemCount is the array's length.
        int type = types[position];
        holder.txtType.setText(typeName(type));
        // Set on every bind so a recycled row loses an old mark: with selectedType 2 and types {1,
        // 2, 3}, only the second row is selected.
        holder.itemView.setSelected(type == selectedType);
        // The listener captures the type code, not the position.
        holder.itemView.setOnClickListener(new PositionClickListener(this, type));
        // Type 0 with label "Work" shows the icon; type 0 with an empty label, or any other type,
        // hides it with GONE, which also clears a recycled row.
        if (type == 0 && label.length() > 0) {
            holder.imgEditLabel.setVisibility(View.VISIBLE);
            holder.imgEditLabel.setOnClickListener(new SelectionClickListener(this, type));
        } else {
            holder.imgEditLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return types.length;
    }

    /** The name of a type code for this adapter's kind of field; the custom type shows its label. */
    private String typeName(int type) {
        // The first matching instanceof wins; NumberModel alone takes the code as a string, so 2
        // is passed as "2".
        if (item instanceof Email) {
            return ((Email) item).convertNumberType(activity, type);
        } else if (item instanceof Address) {
            return ((Address) item).convertNumberType(activity, type);
        } else if (item instanceof Event) {
            return ((Event) item).convertNumberType(activity, type);
        } else if (item instanceof Relation) {
            return ((Relation) item).convertNumberType(activity, type);
        } else if (item instanceof NumberModel) {
            return ((NumberModel) item).convertNumberType(activity, String.valueOf(type));
        }
        // Reached only when item is none of the five types, including when it is null, since
        // instanceof is false for null.
        if (type == 0) {
            return label.length() > 0 ? label : activity.getString(R.string.custom);
        }
        // Non-custom codes get the platform phone-type label; the empty string is the custom label
        // passed to it.
        return ContactsContract.CommonDataKinds.Phone.getTypeLabel(activity.getResources(), type, "").toString();
    }

    public static final class TypeViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtType;
        public final ImageView imgEditLabel;

        public TypeViewHolder(View itemView) {
            super(itemView);
            this.txtType = itemView.findViewById(R.id.txtType);
            this.imgEditLabel = itemView.findViewById(R.id.imgEditLabel);
        }
    }
}
