package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem
import app.wallpaper.WallpaperRepository

class WallpaperViewModel(
    private val repository: WallpaperRepository
) : ViewModel() {
    val wallpapers: LiveData<List<WallpaperItem>> = repository.wallpapers

    /** The name the wallpaper screen's retry button uses for fetchWallpapers. */
    fun loadWallpapers() = fetchWallpapers()

    fun fetchWallpapers() {
        // This scope is not tied to the ViewModel, so the fetch keeps running after it is cleared.
        // Results arrive through repository.wallpapers.
        CoroutineScope(Dispatchers.Main).launch {
            repository.fetchWallpapers()
        }
    }

    /** Downloads [item] into filesDir/wallpapers; its local path, or null when the download failed. */
    suspend fun downloadWallpaper(context: Context, item: WallpaperItem): String? =
        repository.downloadAndSaveWallpaper(context, item)
}
