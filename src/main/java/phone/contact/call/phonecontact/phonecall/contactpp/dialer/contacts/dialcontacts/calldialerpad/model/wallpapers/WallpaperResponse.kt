/*
 * Carries a list of WallpaperItem entries in its wallpaper field.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers

data class WallpaperResponse(
    val wallpaper: List<WallpaperItem>
)
