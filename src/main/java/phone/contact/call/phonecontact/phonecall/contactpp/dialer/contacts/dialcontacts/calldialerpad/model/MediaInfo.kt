/*
 * Holds one media item's id, name, URI, file path and duration.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

import android.os.Environment

import java.io.File

data class MediaInfo(
    val id: Long,
    val name: String,
    val uri: String,
    val path: String,
    val duration: Long
){
    fun isRingtoneDir(): Boolean {
        val dir = File(path).parent
        // This is an exact path string match, so files in Music subfolders, or paths with no
        // parent, return false.
        return dir?.let {
            dir == Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
        } ?: false
    }
}
