/*
 * Routes taps from several list adapters and one dialog through a single listener whose action
 * code chooses the branch. owner, target and payload are untyped, and each branch casts them to
 * the classes it expects, so a mismatched combination throws ClassCastException on the tap.
 * Branches either edit an adapter's backing list and notify it, toggle multi-selection, forward
 * the item to an adapter callback, or hide the keyboard and post a delayed task. Any action
 * outside 0 to 8 falls to the final branch, which hands a SIM string to a callback and closes a
 * dialog.
 */
package app.adapters

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.calls.SharedPrefsHolder
import app.calls.filterOutParsedInts
import app.shared.ViewUpdateTask
import ads2.AdManager
import app.subscription.ProductAdapter
import kotlin.jvm.internal.Ref
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SpeedDialItem
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem
import com.android.billingclient.api.ProductDetails

class MultiActionClickListener2(val owner : Any?, val target: Any?, val payload: Any?, val action : Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                    val ite =  owner as StringAdapter
                    val position = target as StringAdapter.StringViewHolder
                    val item = payload as String

                // With a null items list the removal is skipped, but the notify and onItemRemove
                // still run with the tapped string.
                ite.items?.removeAt(position.getAdapterPosition())
                ite.notifyDataSetChanged()
                ite.onItemRemove(item)

            }
            1 -> {
                    val ite =  owner as ContactsAdapter
                    val position = target as Contacts
                    val holder = payload as ContactsAdapter.ContactViewHolder
                      // Taps toggle selection while selection mode is on or anything is already
                      // selected; otherwise the contact goes to the adapter's callback.
                      if (ite.selecting || !ite.selectionModel.selectedItems.isEmpty()) {
                    val pos: Int = holder.getAdapterPosition()
                    ite.selectionModel.toggleSelection(pos, position)
                    ite.listener.onSelectionCountChanged(ite.isAllSelected)
                    // Setting selecting keeps later taps in selection mode even after the selected
                    // count drops back to zero, until something else resets it.
                    ite.selecting = true
                    ite.notifyItemChanged(pos)
                } else {
                    ite.callback.invoke(position)
                }
            }
            2 -> {
                val ite =  owner as DeletedContactsAdapter
                val position = target as DeletedContacts
                val holder = payload as DeletedContactsAdapter.DeletedContactViewHolder
                // Same selection rule as action 1, applied to deleted contacts.
                if (ite.isSelectionMode || !ite.selection.selectedContacts.isEmpty()) {
                    val pos: Int = holder.getAdapterPosition()
                    ite.selection.toggleSelection(pos, position)
                    ite.selectionCallback.onSelectionCountChanged(ite.isAllSelected)
                    ite.isSelectionMode = true
                    ite.notifyItemChanged(pos)
                } else {
                    ite.onContactClick(position)
                }
            }
            3 -> {
                val hol =  owner as ContactDetailsAdapter.ValueHolder
                val ite = target as ContactDetailsAdapter
                val relation = payload as Relation

                val editText = hol.valueField
                // Failure to reach the input method service is swallowed, so the 200 ms task is
                // still posted on the main looper.
                try {
                    (ite.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
                } catch (e: Exception) {
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    ViewUpdateTask(ite,hol,relation,6)
                    , 200)

            }
            4 -> {
                val position =  owner as NumberAdapter
                val mo = target as NumberModel
                val hol = payload as NumberAdapter.NumberViewHolder

                // Types already used by existing numbers are collected as a set and passed with
                // the tapped model to filterOutParsedInts; the first returned value, as a string,
                // becomes the new empty number's type.
                val usedTypes = position.getNumbers().map { it.type }
                val remainingTypes = filterOutParsedInts(
                    position.getActivity(),
                    usedTypes.toSet(),
                    null,
                    mo
                )

                val newType = remainingTypes.firstOrNull()
                if (newType != null) {
                    val newNumber = NumberModel(newType.toString(), "")
                    position.getNumbers().add(newNumber)
                } else {
                    // When nothing comes back, the fixed type "7" is used, so a number is appended
                    // in both cases even if its type repeats.
                    position.getNumbers().add(NumberModel("7", ""))
                }

                // Focus is requested for the row after the tapped one; the rows are then notified,
                // ending with a full refresh.
                position.pendingFocusPosition = hol.getAdapterPosition() + 1
                position.notifyItemChanged(hol.getAdapterPosition())
                position.notifyItemInserted(hol.getAdapterPosition() + 1)
                position.notifyDataSetChanged()
            }
            5 -> {
                val adapter =  owner as RecentCallAdapter
                val pos = target as RecentContacts
                val holder = payload as RecentCallAdapter.CallViewHolder

                   adapter.onContactLongClick(pos, false, holder.itemView)
                // Clears the highlighted row after the long-click handler has run.
                adapter.selectedPosition = -1
            }
            6 -> {
                val recentOptionsAdapter =  owner as SpeedDialAdapter
                val position = target as SpeedDialAdapter.SpeedDialViewHolder
                val item = payload as SpeedDialItem

                recentOptionsAdapter.items?.removeAt(position.getAdapterPosition())
                recentOptionsAdapter.notifyDataSetChanged()
                recentOptionsAdapter.onItemClickListener.invoke(item)
            }

            7 -> {
                val recentOptionsAdapter = owner as WallpaperItem
                val position = target as WallpaperAdapter
                val item = payload as WallpaperAdapter.WallpaperViewHolder
                // Locked only when the wallpaper is premium, the user is not premium, and the
                // preference "<id>_unlocked" is unset or false; for id 12 the key is
                // "12_unlocked".
                val isLocked = recentOptionsAdapter.is_premium && !AdManager.isPremiumUser(
                    position.getActivity()
                ) && !SharedPrefsHolder.prefs.getBoolean("${recentOptionsAdapter.id}_unlocked", false)

                val clickHandler = if (isLocked) {
                    position.getOnItemLongClick() // Behaves like a locked tap
                } else {
                    position.getOnItemClick()     // Works as normal
                }

                // Both handlers receive the wallpaper and the holder's adapter position.
                clickHandler.invoke(
                    recentOptionsAdapter,
                    item.getAdapterPosition()
                )

            }

            8 -> {
                val productAdapter = owner as ProductAdapter
                val position = target as ProductAdapter.ProductViewHolder
                val item = payload as ProductDetails

                // The new index is stored before onProductClick runs, and every row is rebound
                // afterward so the old and new selected rows both redraw.
                productAdapter.setSelectedIndex(position.getAdapterPosition());
                productAdapter.onProductClick(item)
                productAdapter.notifyDataSetChanged()
            }

            else -> {
                val  callback = owner as (String) -> Unit
                val  simInfo = target as Ref.ObjectRef<List<String>>
                val  dialog = payload as Dialog

                // The list must hold at least one entry; only its first is passed, and the dialog
                // is dismissed after the callback returns.
                callback(simInfo.element[0])
                dialog.dismiss()
            }

        }
    }
}
