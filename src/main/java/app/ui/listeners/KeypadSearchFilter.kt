/*
 * Searches the keypad fragment's contacts for the typed digits and then updates its views.
 * KeypadSearchFilter runs inside a coroutine. It builds name keywords from at most the first six
 * characters of the query, filters the contact list by name or number, and picks the first exact
 * number match. It then switches to the main dispatcher and hands both to
 * KeypadSearchResultUpdater. The updater sets the visibility of the no-result container and the
 * result list and feeds the search adapter.
 */
package app.ui.listeners

import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import app.calls.AppRestarter
import app.calls.hide
import app.calls.show

/**
 * Filters the keypad fragment's contacts by the typed query and shows the result on the main thread.
 */
class KeypadSearchFilter {
    private val query: String
    private val fragment: KeypadFragment

    constructor(query: String, fragment: KeypadFragment) : super() {
        this.query = query
        this.fragment = fragment
    }

    /**
     * Cancellation is checked once per contact through the passed scope, so a cancelled search
     * throws CancellationException and never reaches the view update.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val CALL_CUT_NUMBER_OF_DIGITS = 6 // Determines the number of digits used in search
        // Truncate filter to fit the search algorithm
        var filter: String = query
        // Example: the query 12345678 gives the filter 123456 for keyword building, while every
        // number comparison below still uses the full query.
        if (query.length > CALL_CUT_NUMBER_OF_DIGITS) {
            filter = query.substring(0, CALL_CUT_NUMBER_OF_DIGITS)
        }

        // Collect the search keywords for the truncated query
        val keywords = ArrayList<String>()
        KeypadFragment.fillKeywords(keywords, fragment, "", filter)
        val convertToSimple = AppRestarter.normalizeNumber(query)
        val cContacts = fragment.contactList
        val digits = query

        // A contact is kept if any keyword occurs in its lowercased display name, or if the query
        // occurs in its cleaned number or its numbers field. It is also kept if the normalized
        // query occurs in numbers, or if the query equals one of its number fields.
        val result = cContacts.filter { n ->
            // Checking coroutine cancelled witch throw CancellationException
            scope.ensureActive()
            val name = n.display_name.lowercase(Locale.getDefault())
            val number = n.number
            // Compiled anew for each contact. It strips parentheses, whitespace and hyphens, so
            // "(555) 12-34" becomes "5551234".
            val pattern = Pattern.compile("[()\\s-]")
            val m = pattern.matcher(number)
            val numberCleaned = m.replaceAll("")
            val containsName: Boolean = keywords.any { name.contains(it) }
            (containsName || numberCleaned.contains(digits) || n.numbers.contains(digits) || n.numbers.contains(convertToSimple) || numberCleaned == digits ||
                    n.number == digits || n.numberSimple == digits || n.numbers == digits)
        }

        // Find a contact whose number matches the query
        val nContact = result.firstOrNull { n ->
            // Checking coroutine cancelled witch throw CancellationException
            scope.ensureActive()
            // Only contacts already in the result are checked. The split entries of numbers are
            // trimmed, and each can match directly, after dropping one leading zero, after
            // normalizing, or against the normalized query. Example: numbers "0123, 456" with the
            // query "123" matches through the removed zero.
            n.numberSimple == digits || n.number == digits || n.numberSimple == digits || n.numbers.split(",").map { it.trim() }
                .any { it == digits || it.removePrefix("0") == digits || AppRestarter.normalizeNumber(it) == digits || it == convertToSimple }
        }
        // We give command for populating UI on main thread
        withContext(Dispatchers.Main) {
            KeypadSearchResultUpdater(
                filtered = result,
                query = query,
                fragment = fragment,
                contact = nContact,
                keywords = keywords
            ).invoke()
        }
    }

    /**
     * Update the views showing the cContacts accordingly on the UI thread
     */
    class KeypadSearchResultUpdater {

        private val fragment: KeypadFragment
        private val filtered: List<Contacts>
        private val query: String
        private val contact: Contacts?
        private val keywords: List<String>

        constructor(filtered: List<Contacts>, query: String, fragment: KeypadFragment, contact: Contacts?, keywords: List<String>) {
            this.fragment = fragment
            this.filtered = filtered
            this.query = query
            this.contact = contact
            this.keywords = keywords
        }

        /**
         * The first block sets visibility from the filter result alone, and the second overrides
         * it based on whether an exact match was found.
         */
        operator fun invoke() {
            if (filtered.isEmpty()) {
                if (query.isNotEmpty()) {
                    fragment.binding.llContact.show()
                } else {
                    fragment.binding.llContact.hide()
                }
                fragment.binding.rvContacts.hide()
            } else {
                fragment.binding.llContact.hide()
                fragment.binding.rvContacts.show()
            }
            if (contact != null) {
                fragment.binding.llContact.hide()
                fragment.binding.rvContacts.show()
                // The filtered list must be an ArrayList at runtime for this cast to succeed.
                fragment.adapterKeypadSearch?.updateResults(filtered as ArrayList<Contacts>, keywords, query)
            } else {
                // Reads the live text field rather than query, so a field cleared while the search
                // ran leaves the adapter empty and the no-result container hidden.
                val hasText: Boolean = fragment.binding.etNumber.getText().trim().length > 0
                if (!hasText) {
                    fragment.adapterKeypadSearch?.updateResults(ArrayList(), emptyList(), "")
                    fragment.binding.llContact.hide()
                } else {
                    fragment.binding.llContact.show()
                    fragment.adapterKeypadSearch?.updateResults(filtered as ArrayList<Contacts>, keywords, query)
                }
            }
        }
    }
}
