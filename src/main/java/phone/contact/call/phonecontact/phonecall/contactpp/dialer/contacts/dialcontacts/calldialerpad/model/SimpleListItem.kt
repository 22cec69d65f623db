package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

/** One row of the audio-source sheet: id is the CallAudioState route. */
data class SimpleListItem(
    val id: Int,
    val textRes: Int,
    val imageRes: Int? = null,
    val selected: Boolean = false,
)
