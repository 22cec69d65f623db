/*
 * Backs the edit screen's list of contact details: each row edits one email, address, website,
 * related person or event held in the items list. getItemViewType maps an item's class to a view
 * type, onCreateViewHolder picks a holder for that type, and onBindViewHolder fills the row and
 * attaches a TextWatcher that writes each edit straight back into the item object. The watcher is
 * kept in the field's tag so the next bind can detach it before the recycled row shows another
 * item. Label clicks, add clicks and remove clicks go out through the three constructor callbacks,
 * and updateLabel/updateType write the caller's choice back and re-bind. pendingFocusPosition is
 * shared state: the caller sets it before a row binds, the matching row takes focus and the
 * keyboard, then resets it to -1.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calls.hide
import app.calls.makeInvisible
import app.calls.parseDateToDisplay
import app.calls.show
import app.binding.ContactItemBinding
import com.google.android.material.textfield.TextInputEditText
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website

/**
 * activity supplies the layout inflater, string resources and the input method service used while
 * binding. onFieldChanged is called with the clicked label view, the row position, the item's
 * type, its label and the item itself. onAddClick takes no arguments, and onRemoveClick gets the
 * row position captured when the row was last bound.
 */
class ContactDetailsAdapter(
    var activity: Activity,
    accountType: String,
    items: List<Any>,
    @JvmField
    var onFieldChanged: (View, Int, Int, String, Any) -> Unit,
    var onAddClick: () -> Unit,
    @JvmField
    var onRemoveClick: (Int) -> Unit
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * ArrayList(items) copies the list but not the item objects, so the watchers below change the
     * caller's Email, Address and other objects in place.
     */
    var items: ArrayList<Any> = ArrayList(items)

    /**
     * -1 means no row is waiting for focus; any other value is a row position that grabs focus the
     * next time it is bound and then clears this back to -1.
     */
    @JvmField
    var pendingFocusPosition = -1

    /**
     * Holder for the single-field layout, used for Email rows, Relation rows and every view type
     * not handled by the other holders. The bind step alone decides which hint, filter and header
     * the field gets.
     */
    inner class ValueHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val valueField: TextInputEditText = itemView.findViewById(R.id.txtNumber)
        val addHeader: TextView = itemView.findViewById(R.id.txtAddNumber)
        @JvmField
        val typeLabel: TextView = itemView.findViewById(R.id.txtSelectedLabel)
        /**
         * Add button shown only on the last row; clicking it calls onAddClick.
         */
        val addButton: LinearLayout = itemView.findViewById(R.id.llAddNumber)
        val removeButton: ImageView = itemView.findViewById(R.id.imgRemove)
        val iconView: ImageView = itemView.findViewById(R.id.imgIconFirst)
    }

    /**
     * Holder for the five-field address layout; each field gets its own watcher writing one
     * Address property.
     */
    inner class AddressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val streetField: TextInputEditText = itemView.findViewById(R.id.txtStreet)
        val cityField: TextInputEditText = itemView.findViewById(R.id.txtCity)
        val stateField: TextInputEditText = itemView.findViewById(R.id.txtState)
        val postcodeField: TextInputEditText = itemView.findViewById(R.id.txtPostcode)
        val countryField: TextInputEditText = itemView.findViewById(R.id.txtCountry)
        val addAddressLabel: TextView = itemView.findViewById(R.id.txtAddAddress)
        val typeLabel: TextView = itemView.findViewById(R.id.txtSelectedLabel)
        val addButton: LinearLayout = itemView.findViewById(R.id.llAddAddress)
        val removeButton: ImageView = itemView.findViewById(R.id.imgRemove)
        val iconView: ImageView = itemView.findViewById(R.id.imgIconFirst)
    }

    /**
     * Reuses the same view ids as ValueHolder but has no type label, so a website row never calls
     * onFieldChanged.
     */
    inner class WebsiteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val urlField: TextInputEditText = itemView.findViewById(R.id.txtNumber)
        val addHeader: TextView = itemView.findViewById(R.id.txtAddNumber)
        val addButton: LinearLayout = itemView.findViewById(R.id.llAddNumber)
        val removeButton: ImageView = itemView.findViewById(R.id.imgRemove)
        val iconView: ImageView = itemView.findViewById(R.id.imgIconFirst)
    }

    /**
     * The date is shown in a plain TextView and is changed through the date picker, not by typing.
     */
    inner class EventHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val dateField: android.widget.TextView = itemView.findViewById(R.id.txtNumber)
        val typeLabel: android.widget.TextView = itemView.findViewById(R.id.txtSelectedLabel)
        val addButton: LinearLayout = itemView.findViewById(R.id.llAddNumber)
        val removeButton: ImageView = itemView.findViewById(R.id.imgRemove)
        val iconView: ImageView = itemView.findViewById(R.id.imgIconFirst)
    }

    /**
     * Returns 0 for an empty list and the list size otherwise.
     */
    override fun getItemCount(): Int {
        return if (items.isNullOrEmpty())
            0
        else
            items.size
    }
     /**
      * The numbers only need to agree with the cases in onCreateViewHolder. For example, an
      * Address at position 1 returns 3, which makes onCreateViewHolder inflate the address layout.
      */
     override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is Email -> {
                2
            }

            is Address -> {
                3
            }

            is Website -> {
                4
            }

            is Relation -> {
                5
            }

            is Event -> {
                6
            }

            else -> {
                // Any other class gets type 0, which falls into onCreateViewHolder's else branch
                // and becomes a ValueHolder that onBindViewHolder fills only for Email or Relation
                // items.
                0
            }

        }
    }

    /**
     * Types 3, 4 and 6 inflate their own layouts and check that every needed child exists. Types
     * 2, 5 and any other type share the edit-number layout and a ValueHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            3 -> {
                val view = activity.layoutInflater.inflate(R.layout.rv_edit_address_list, parent, false)
                // Fail fast when a required child view is missing from the layout
                for (id in intArrayOf(
                    R.id.imgIconFirst, R.id.imgRemove, R.id.llAddAddress, R.id.llPhones, R.id.txtAddAddress,
                    R.id.txtCity, R.id.txtCountry, R.id.txtPostcode, R.id.txtSelectedLabel, R.id.txtState,
                    R.id.txtStreet
                )) {
                    if (view.findViewById<View>(id) == null) {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }
                }
                // The cast throws ClassCastException if the root of rv_edit_address_list is not a
                // RelativeLayout.
                AddressHolder(view as RelativeLayout)
            }

            4 -> {
                val view = activity.layoutInflater.inflate(R.layout.rv_edit_website_list, parent, false)
                // Fail fast when a required child view is missing from the layout
                for (id in intArrayOf(
                    R.id.imgIconFirst, R.id.imgRemove, R.id.llAddNumber, R.id.llPhones, R.id.txtAddNumber,
                    R.id.txtNumber
                )) {
                    if (view.findViewById<View>(id) == null) {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }
                }
                WebsiteHolder(view as RelativeLayout)
            }

            2 -> {
                // Email rows use the single-field layout from ContactItemBinding; the bind step
                // adapts it to email input.
                val view = ContactItemBinding.inflateEditNumber(activity.layoutInflater, parent, false).root
                ValueHolder(view)
            }

            5 -> {
                val view = ContactItemBinding.inflateEditNumber(activity.layoutInflater, parent, false).root
                ValueHolder(view)
            }

            6 -> {
                val view = activity.layoutInflater.inflate(R.layout.rv_edit_event_list, parent, false)
                // Fail fast when a required child view is missing from the layout
                for (id in intArrayOf(
                    R.id.imgIconFirst, R.id.imgRemove, R.id.llAddNumber, R.id.llPhones, R.id.txtAddNumber,
                    R.id.txtNumber, R.id.txtSelectedLabel
                )) {
                    if (view.findViewById<View>(id) == null) {
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }
                }
                EventHolder(view as RelativeLayout)
            }

            else -> {
                // Fallback for type 0 and any unknown type, so the adapter always returns a
                // holder.
                val view = ContactItemBinding.inflateEditNumber(activity.layoutInflater, parent, false).root
                ValueHolder(view)
            }
        }
    }

    /**
     * Copies the whole field text into the bound Email on every change, so the item always holds
     * what is on screen without any callback to the adapter.
     */
    private class EmailTextWatcher(
        private val holder: ValueHolder,
        private val emailItem: Email
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * afterTextChanged runs after each edit, including the programmatic setText if the watcher
         * is attached at that moment.
         */
        override fun afterTextChanged(s: Editable) {
            emailItem.email = s.toString()
        }
    }

    /**
     * Same pattern for Relation, writing into the item's name.
     */
    private class RelationTextWatcher(
        private val holder: ValueHolder,
        private val emailItem: Relation
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            emailItem.name = s.toString()
        }
    }



    /**
     * The five address watchers each own one Address property; one is attached to each field so a
     * change in one field never touches the others.
     */
    class AddressStreetWatcher(
        private val holder: AddressHolder,
        private val emailItem: Address
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            emailItem.street = s.toString()
        }
    }

    class AddressCityWatcher(
        private val holder: AddressHolder,
        private val addressItem: Address
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            addressItem.city = s.toString()
        }
    }

    class AddressStateWatcher(
        private val holder: AddressHolder,
        private val addressItem: Address
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            addressItem.state = s.toString()
        }
    }

    class AddressPostcodeWatcher(
        private val holder: AddressHolder,
        private val addressItem: Address
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            addressItem.postcode = s.toString()
        }
    }

    class AddressCountryWatcher(
        private val holder: AddressHolder,
        private val addressItem: Address
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            addressItem.country = s.toString()
        }
    }

    class EventTextWatcher(
        private val holder: EventHolder
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Copies the URL field into the bound Website on every change.
     */
    private class WebsiteTextWatcher(
        private val holder: WebsiteHolder,
        private val emailItem: Website
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            emailItem.url = s.toString()
        }
    }

    /**
     * Binds by holder class first and item class second, so a ValueHolder whose item is neither
     * Email nor Relation gets no new content. Every click lambda captures this call's position, so
     * the list must be re-bound after rows move for remove and label clicks to point at the right
     * item.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Skips binding when position is past the end of the list, so such a row keeps whatever it
        // showed before.
        if (position<=(items.size-1)) {

            val item = items[position]

            if (holder is ValueHolder) {
                if (item is Email) {
                    holder.valueField.apply {
                        // Assigning filters replaces any filters from the layout; the field then
                        // accepts at most 50 characters.
                        filters = arrayOf(InputFilter.LengthFilter(50))
                        this.inputType = InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                        // Detach the watcher left over from the item this recycled row showed
                        // before. Otherwise setText would write this item's email into that
                        // earlier item.
                        removeTextChangedListener(tag as? TextWatcher)
                        setText(item.email)
                        this.hint = activity.getString(R.string.email)
                    }

                    // Set header, icon and type label
                    holder.addHeader.text = activity.getString(R.string.add_email)
                    holder.iconView.setImageResource(R.drawable.ic_mail)
                    holder.typeLabel.text = item.convertNumberType(activity)

                    // The watcher is added only after setText, so filling the field does not fire
                    // the new watcher. It is then stored in tag, which the next bind reads to
                    // remove it.
                    holder.valueField.apply {
                        removeTextChangedListener(tag as? TextWatcher)
                        setText(item.email)
                        val emailWatcher = EmailTextWatcher(holder, item)
                        addTextChangedListener(emailWatcher)
                        tag = emailWatcher
                    }

                    // Returning false in both branches means the action is never consumed, so the
                    // keyboard's default Next/Done handling still runs.
                    holder.valueField.setOnEditorActionListener { v, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            return@setOnEditorActionListener false
                        }
                        false
                    }
                    // Passes the position captured at bind time, not a value read when the click
                    // happens.
                    holder.removeButton.setOnClickListener {
                        onRemoveClick(position)
                    }
                    // Only the first row of the list shows the section icon.
                    if (holder.bindingAdapterPosition == 0) {
                        holder.iconView.show()
                    } else {
                        holder.iconView.makeInvisible()
                    }
                    holder.removeButton.show()

                    // Only the last row shows its add button. With 3 items, the row at position 2
                    // gives 2 <= 2 and shows it, while position 1 hides it. When a row is
                    // appended, the old last row has to be re-bound for its button to hide.
                    if ((items.size - 1) <= holder.bindingAdapterPosition) {
                        holder.addButton.show()
                    } else {
                        holder.addButton.hide()
                    }

                    // Hands the current type and label to the caller, who is expected to report
                    // the choice back through updateType or updateLabel with the same position.
                    holder.typeLabel.setOnClickListener { view ->
                        onFieldChanged(view, position, item.type, item.label, item)
                    }

                    // Handle focus request for newly added items
                    if (position == pendingFocusPosition) {
                        // Runs only when the caller set pendingFocusPosition to this row before it
                        // was bound, usually right after adding it.
                        holder.valueField.requestFocus()
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(holder.valueField, InputMethodManager.SHOW_IMPLICIT)
                        // Posting moves the caret to the end after the field has laid out its
                        // text. Empty or null text gives length 0.
                        holder.valueField.post {
                            val length = holder.valueField.text?.length ?: 0
                            holder.valueField.setSelection(length)
                        }
                        // Cleared so later re-binds of this row, for example after
                        // notifyDataSetChanged, do not grab focus and the keyboard again.
                        pendingFocusPosition = -1
                    }

                    holder.addButton.setOnClickListener {
                        onAddClick.invoke()
                    }
                } else if (item is Relation) {
                    // Relation rows reuse the same field as plain text, limited to 20 characters.
                    holder.valueField.apply {
                        filters = arrayOf(InputFilter.LengthFilter(20))
                        this.inputType = InputType.TYPE_CLASS_TEXT
                        removeTextChangedListener(tag as? TextWatcher)
                        setText(item.name)
                        this.hint = activity.getString(R.string.peson_name)
                    }

                    // Set header, icon and type label
                    holder.addHeader.text = activity.getString(R.string.add_related_person)
                    holder.iconView.setImageResource(R.drawable.ic_contact_relationship)
                    holder.typeLabel.text = item.convertNumberType(activity)

                    // Same order as for email: detach the old watcher, set the text, then attach
                    // and tag the new watcher.
                    holder.valueField.apply {
                        removeTextChangedListener(tag as? TextWatcher)
                        setText(item.name)
                        val relationWatcher = RelationTextWatcher(holder, item)
                        addTextChangedListener(relationWatcher)
                        tag = relationWatcher
                    }

                    holder.removeButton.setOnClickListener {
                        onRemoveClick(position)
                    }
                    if (holder.bindingAdapterPosition == 0) {
                        holder.iconView.show()
                    } else {
                        holder.iconView.makeInvisible()
                    }
                    holder.removeButton.show()

                    if ((items.size - 1) <= holder.bindingAdapterPosition) {
                        holder.addButton.show()
                    } else {
                        holder.addButton.hide()
                    }

                    // Opens the same label flow as email, passing the Relation item.
                    holder.typeLabel.setOnClickListener { view ->
                        onFieldChanged(view, position, item.type, item.label, item)
                    }

                    holder.valueField.setOnEditorActionListener { v, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            return@setOnEditorActionListener false
                        }
                        false
                    }

                    // Handle focus request for newly added items
                    if (position == pendingFocusPosition) {
                        holder.valueField.requestFocus()
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(holder.valueField, InputMethodManager.SHOW_IMPLICIT)
                        holder.valueField.post {
                            val length = holder.valueField.text?.length ?: 0
                            holder.valueField.setSelection(length)
                        }
                        pendingFocusPosition = -1
                    }

                    holder.addButton.setOnClickListener {
                        onAddClick.invoke()
                    }
                }

            } else if (holder is AddressHolder) {

                // The safe cast means an AddressHolder bound to a non-Address item is left
                // untouched.
                val addressItem = item as? Address
                if (addressItem != null) {
                    // Each field drops its previous watcher before setText, so the old Address
                    // does not pick up this item's values.
                    holder.streetField.removeTextChangedListener(holder.streetField.tag as? TextWatcher)
                    holder.streetField.setText(addressItem.street)
                    holder.cityField.removeTextChangedListener(holder.cityField.tag as? TextWatcher)
                    holder.cityField.setText(addressItem.city)
                    holder.stateField.removeTextChangedListener(holder.stateField.tag as? TextWatcher)
                    holder.stateField.setText(addressItem.state)
                    holder.postcodeField.removeTextChangedListener(holder.postcodeField.tag as? TextWatcher)
                    holder.postcodeField.setText(addressItem.postcode)
                    holder.countryField.removeTextChangedListener(holder.countryField.tag as? TextWatcher)
                    holder.countryField.setText(addressItem.country)
                    holder.typeLabel.text = addressItem.convertNumberType(activity)

                    // Set up text watchers
                    holder.streetField.apply {
                        // The street watcher is attached only after the field holds this item's
                        // street; the other four fields repeat this order.
                        removeTextChangedListener(tag as? TextWatcher)
                        setText(addressItem.street)
                        val streetWatcher = AddressStreetWatcher(holder, addressItem)
                        addTextChangedListener(streetWatcher)
                        tag = streetWatcher
                    }

                    holder.cityField.apply {
                        removeTextChangedListener(tag as? TextWatcher)
                        setText(addressItem.city)
                        val cityWatcher = AddressCityWatcher(holder, addressItem)
                        addTextChangedListener(cityWatcher)
                        tag = cityWatcher
                    }

                    holder.stateField.apply {
                        removeTextChangedListener(tag as? TextWatcher)
                        setText(addressItem.state)
                        val stateWatcher = AddressStateWatcher(holder, addressItem)
                        addTextChangedListener(stateWatcher)
                        tag = stateWatcher
                    }

                    holder.postcodeField.apply {
                        removeTextChangedListener(tag as? TextWatcher)
                        setText(addressItem.postcode)
                        val postcodeWatcher = AddressPostcodeWatcher(holder, addressItem)
                        addTextChangedListener(postcodeWatcher)
                        tag = postcodeWatcher
                    }

                    holder.countryField.apply {
                        removeTextChangedListener(tag as? TextWatcher)
                        setText(addressItem.country)
                        val countryWatcher = AddressCountryWatcher(holder, addressItem)
                        addTextChangedListener(countryWatcher)
                        tag = countryWatcher
                    }

                    // Setup buttons
                    holder.removeButton.setOnClickListener {
                        // Removal uses the bind-time position, like the other row types.
                        onRemoveClick(position)
                    }
                        // Same first-row icon and last-row add button rule as the single-field
                        // rows.
                        if (holder.bindingAdapterPosition == 0) {
                            holder.iconView.show()
                        } else {
                            holder.iconView.makeInvisible()
                        }
                        holder.removeButton.show()

                        if ((items.size - 1) <= holder.bindingAdapterPosition) {
                            holder.addButton.show()
                        } else {
                            holder.addButton.hide()
                        }

                        // Reports the address type and label for the caller's label picker.
                        holder.typeLabel.setOnClickListener { view ->
                            onFieldChanged(view, position, addressItem.type, addressItem.label, addressItem)
                        }

                    // Setup IME action for address fields
                        holder.countryField.setOnEditorActionListener { _, actionId, _ ->
                            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                                return@setOnEditorActionListener false
                            }
                            false
                        }

                        // Handle focus request for newly added items
                        if (position == pendingFocusPosition) {
                            // A new address row takes focus at its first field, street, with the
                            // caret at the end.
                            holder.streetField.requestFocus()
                            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(holder.streetField, InputMethodManager.SHOW_IMPLICIT)
                            holder.streetField.post {
                                val length = holder.streetField.text?.length ?: 0
                                holder.streetField.setSelection(length)
                            }
                            pendingFocusPosition = -1
                        }

                    holder.addButton.setOnClickListener {
                            onAddClick.invoke()
                    }
                }

            } else if (holder is WebsiteHolder) {

                // A WebsiteHolder whose item is not a Website is left as it was.
                val websiteItem = item as? Website
                if (websiteItem != null) {
                    holder.urlField.removeTextChangedListener(holder.urlField.tag as? TextWatcher)
                    holder.urlField.setText(websiteItem.url)
                    // Website rows get only a header; there is no type label, which matches
                    // updateLabel and updateType ignoring Website items.
                    holder.addHeader.text = activity.getString(R.string.add_website)

                    // Set up text watcher
                    holder.urlField.apply {
                        removeTextChangedListener(tag as? TextWatcher)
                        setText(websiteItem.url)
                        val websiteWatcher = WebsiteTextWatcher(holder, websiteItem)
                        addTextChangedListener(websiteWatcher)
                        tag = websiteWatcher
                    }


                    // Setup buttons
                    holder.removeButton.setOnClickListener {
                        // Removal reports the bind-time position, as in the other rows.
                        onRemoveClick(position)
                    }
                        if (holder.bindingAdapterPosition == 0) {
                            holder.iconView.show()
                        } else {
                            holder.iconView.makeInvisible()
                        }
                        holder.removeButton.show()

                        if ((items.size - 1) <= holder.bindingAdapterPosition) {
                            holder.addButton.show()
                        } else {
                            holder.addButton.hide()
                        }


                    // Handle focus request for newly added items
                    if (position == pendingFocusPosition) {
                        // Unlike the other rows, website focus waits 200 ms on the main thread
                        // before focusing the field and showing the keyboard.
                        Handler(Looper.getMainLooper()).postDelayed({
                            holder.urlField.requestFocus()
                            holder.urlField.isFocusable = true
                            holder.urlField.isFocusableInTouchMode = true
                            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            // The keyboard is asked for when the input method is accepting text or
                            // is not in fullscreen mode, and skipped only when it is fullscreen
                            // and not accepting text.
                            val hasVisibleInput = imm.isAcceptingText || !imm.isFullscreenMode
                            if (hasVisibleInput) {
                                imm.showSoftInput(holder.urlField, InputMethodManager.SHOW_IMPLICIT)
                            }
                            holder.urlField.post {
                                val length = holder.urlField.text?.length ?: 0
                                holder.urlField.setSelection(length)
                            }
                            // pendingFocusPosition is cleared only inside the delayed block, so a
                            // re-bind of this row during the 200 ms schedules another delayed
                            // focus.
                            pendingFocusPosition = -1
                        }, 200)
                    }

                    holder.urlField.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            return@setOnEditorActionListener false
                        }
                        false
                    }

                    holder.addButton.setOnClickListener {
                            onAddClick.invoke()
                    }
                }

            } else if (holder is EventHolder) {

                // Event rows need an Event item; any other item leaves the holder unchanged.
                val eventItem = item as? Event
                if (eventItem != null) {
                    holder.dateField.apply {
                        inputType = InputType.TYPE_CLASS_TEXT
                        // A stored date is formatted by parseDateToDisplay; an empty date shows
                        // the select-date prompt instead.
                        text = if (eventItem.date.isNotEmpty()) {
                            parseDateToDisplay(eventItem.date)
                        } else {
                            activity.getString(R.string.select_date)
                        }
                    }
                    holder.typeLabel.text = eventItem.convertNumberType(activity)

                    // Set up text watcher
                    holder.dateField.apply {
                        // The old watcher is removed before the text is reset, and the new
                        // EventTextWatcher is tagged so the next bind can remove it the same way.
                        removeTextChangedListener(tag as? TextWatcher)
                        text = if (eventItem.date.isNotEmpty()) {
                            parseDateToDisplay(eventItem.date)
                        } else {
                            context.getString(R.string.select_date)
                        }
                        val dateWatcher = EventTextWatcher(holder)
                        addTextChangedListener(dateWatcher)
                        tag = dateWatcher
                    }

                    // Clicking the date opens the date picker, which writes the picked date into
                    // the event (EventDateSetter); the type label below goes to onFieldChanged.
                    holder.dateField.setOnClickListener { view ->
                        DatePickerClickListener(this@ContactDetailsAdapter, eventItem, holder).onClick(view)
                    }

                    // Setup buttons
                    holder.removeButton.setOnClickListener {
                        // Reports the bind-time position for removal.
                        onRemoveClick(position)
                    }
                        // Same first-row icon and last-row add button rule as the other row types.
                        if (holder.bindingAdapterPosition == 0) {
                            holder.iconView.show()
                        } else {
                            holder.iconView.makeInvisible()
                        }
                        holder.removeButton.show()

                        if ((items.size - 1) <= holder.bindingAdapterPosition) {
                            holder.addButton.show()
                        } else {
                            holder.addButton.hide()
                        }

                        // The type label opens the caller's label flow, while a tap on the date
                        // opens the picker above.
                        holder.typeLabel.setOnClickListener { view ->
                            onFieldChanged(view, position, eventItem.type, eventItem.label, eventItem)
                        }

                    // Setup IME action for event fields
                    holder.dateField.setOnEditorActionListener { _, actionId, _ ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            return@setOnEditorActionListener false
                        }
                        false
                    }

                    // Handle focus request for newly added items
                    if (position == pendingFocusPosition) {
                        // Focuses the date view and asks for the keyboard, with no caret placement
                        // because the date is not typed.
                        holder.dateField.requestFocus()
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(holder.dateField, InputMethodManager.SHOW_IMPLICIT)
                        pendingFocusPosition = -1
                    }

                    holder.addButton.setOnClickListener {
                            onAddClick.invoke()
                    }
                }

            }

        }
    }

    /**
     * Updates the label in place for Email, Address, Relation and Event items. A Website item
     * keeps its label, but the list is still refreshed. A position outside the list throws from
     * ArrayList.get.
     */
    fun updateLabel(position: Int, label: String) {
        val item = items[position]
        if (item is Email) {
            item.label = label
        } else if (item is Address) {
            item.label = label
        } else if (item is Relation) {
            item.label = label
        } else if (item is Event) {
            item.label = label
        }
        // notifyDataSetChanged re-binds every row, so each click lambda picks up its current
        // position and the first-row and last-row rules are applied again.
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    /**
     * The adapter adopts the passed list itself rather than a copy, so later changes the caller
     * makes to that list show up here after the next notify. The previous list is emptied first,
     * which also empties it for anyone still holding a reference.
     */
    fun updateItems(items: ArrayList<Any>) {
        this.items.clear()
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Sets the numeric type for Email, Address, Relation or Event items; Website items are
     * skipped, and rows are refreshed either way.
     */
    fun updateType(position: Int, type: Int) {
        val item = items[position]
        if (item is Email) {
            item.type = type
        } else if (item is Address) {
            item.type = type
        } else if (item is Relation) {
            item.type = type
        } else if (item is Event) {
            item.type = type
        }
        // The full refresh also re-runs convertNumberType, so the type label text reflects the new
        // type.
        notifyItemChanged(position)
        notifyDataSetChanged()
    }
}
