package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.g

class CallLogLayoutManagerA(
    activity: g
) : androidx.recyclerview.widget.LinearLayoutManager(activity, 1, false) {
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        W0()
        X0()
    }
}
