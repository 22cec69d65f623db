/*
 * Retrofit implements this; getWallpapers suspends for a GET on "wallpapers" and returns the raw
 * Response, so callers check the status and a possibly null body.
 */
package api

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperResponse
import retrofit2.Response
import retrofit2.http.GET

/** The wallpaper API (Retrofit, base URL from AppComponent): the list of call-screen wallpapers. */
interface ApiService {
    @GET("wallpapers")
    suspend fun getWallpapers(): Response<WallpaperResponse>
}
