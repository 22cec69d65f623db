/*
 * Keeps a list of wallpaper items in step between a remote API and a local DAO and publishes it
 * through the wallpapers LiveData. fetchWallpapers pulls the remote list, carries over each item's
 * saved file path from the database, stores the merged result and publishes it, falling back to
 * the database contents on any failure. downloadAndSaveWallpaper stores one image in app storage,
 * records its path through the DAO and republishes the database list.
 */
package app.wallpaper

import android.content.Context
import androidx.lifecycle.MutableLiveData
import api.ApiService as WallpaperApiService
import app.contacts.db.WallpaperDao
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem
import java.io.File
import java.io.FileOutputStream

class WallpaperRepository(
    private val apiService: WallpaperApiService,
    private val localSource: WallpaperDao

) {
    /**
     * Set with setValue in fetchWallpapers, which ties that method to the main thread, and with
     * postValue after downloads.
     */
    val wallpapers = MutableLiveData<List<WallpaperItem>>()

    suspend fun fetchWallpapers() {

        // If the call throws, the database list is published and the method ends before any merge.
        val localList = try {
            apiService.getWallpapers()
        } catch (e: Exception) {
            wallpapers.value = localSource.getAll()
            return
        }

        try {
            if (localList.isSuccessful) {
                val newList: List<WallpaperItem> = localList.body()?.wallpaper.orEmpty()
                val oldList: List<WallpaperItem> = localSource.getAll() // Load from DB
                // If the database holds duplicate ids, the last one wins.
                val oldListMap = oldList.associateBy { it.id }  // O(1) lookups

                // Remote fields win but the saved path is kept: database id 5 with a path plus API
                // id 5 with new URLs gives the new URLs and the old path.
                val mergedList = newList.map { newItem ->
                    val oldItem = oldListMap[newItem.id]
                    WallpaperItem(
                        id = newItem.id,
                        thumb_url = newItem.thumb_url,
                        wallpaper_url = newItem.wallpaper_url,
                        is_premium = newItem.is_premium,
                        localPath = oldItem?.localPath  // <-- preserve existing localPath from local DB if available
                    )
                }

                // Save merged list to local DB
                 localSource.insertAll(mergedList)
                // Update LiveData
                wallpapers.value = mergedList
            } else {
                // An unsuccessful response publishes cached data instead of an empty list.
                wallpapers.value = localSource.getAll()
            }
        } catch (e: Exception) {
            wallpapers.value = localSource.getAll()
        }
    }

    suspend fun downloadAndSaveWallpaper(context: Context, item: WallpaperItem): String? {

        try {
            val url = item.wallpaper_url
            val request = Request.Builder().url(url).build()

            val client = OkHttpClient()
            // The blocking execute runs on the caller's thread.
            val response: Response = client.newCall(request).execute()

            if (!response.isSuccessful) return null

            val inputStream = response.body()?.bytes() ?: return null

            val dir = File(context.filesDir, "wallpapers")
            if (!dir.exists()) dir.mkdirs()

            // The name depends only on the id, so a repeat download overwrites the same file.
            val fileName = "${item.id}.png"
            val file = File(dir, fileName)


            FileOutputStream(file).use { it.write(inputStream) }

            val localPath = file.absolutePath

            // Update local DB with localPath

            val updatedItem = item.copy(localPath = localPath)

            localSource.insert(updatedItem)
            // Refresh the exposed list from the local DB
            wallpapers.postValue(localSource.getAll())
            return localPath

        }catch (e: Exception) {
            e.message
            e.printStackTrace()
            // Any failure in the request, the file write or the DAO calls yields null.
            return null
        }

    }
}
