/*
 * One wallpaper: thumbnail and image URLs, a premium flag, and an optional local path.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers

data class WallpaperItem(
    val id: Int,
    val thumb_url: String,
    val wallpaper_url: String,
    val is_premium: Boolean,
    val localPath: String? = null
)
