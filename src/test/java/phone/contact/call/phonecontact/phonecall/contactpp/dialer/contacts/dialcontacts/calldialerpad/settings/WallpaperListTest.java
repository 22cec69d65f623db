/*
 * Checks the wallpaper path from HTTP through repository to view model: a local server serves the
 * JSON fixture directory, an ApiService is built with Retrofit and Gson as the app builds it, and
 * it is paired with the wallpaper DAO of an in-memory Room database inside a WallpaperRepository.
 * The test calls fetchWallpapers and polls the model's LiveData until it holds a list, then checks
 * count, image URL and premium flag. The plain Application class is configured, so MyApp's own
 * start-up does not run.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import java.io.File;
import java.util.List;

import api.ApiService;
import app.wallpaper.WallpaperRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.roomb.ContactDatabase;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.WallpaperViewModel;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import wallpaperserver.WallpaperServer;

/** The wallpaper list comes from the API (here the local stand-in server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperListTest {
    @Test
    public void wallpaperListFetchedFromApiIsShown() throws Exception {
        // The fixture directory is the parent of wallpapers.json on the test classpath, and that
        // whole directory is what the server serves.
        File data = new File(getClass().getResource("/wallpaper-api/wallpapers.json").toURI()).getParentFile();
        try (WallpaperServer server = WallpaperServer.start(data)) {
            // as AppComponent builds it, base URL from the wallpaper.api.url setting
            ApiService api = new Retrofit.Builder().baseUrl(System.getProperty("wallpaper.api.url", "http://test.wallpapers.example/"))
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
            // allowMainThreadQueries lets Room run queries on the thread that also idles the main
            // looper here.
            ContactDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ContactDatabase.class)
                    .allowMainThreadQueries().build();
            WallpaperViewModel model = new WallpaperViewModel(new WallpaperRepository(api, db.wallpaperDao()));
            model.fetchWallpapers();
            // Polls up to 200 times at 25 ms, about five seconds; if the list never arrives,
            // shown.size() throws a NullPointerException.
            for (int i = 0; i < 200 && model.getWallpapers().getValue() == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            List<WallpaperItem> shown = model.getWallpapers().getValue();
            assertEquals(3, shown.size());
            // Image URLs come back absolute on the server's base URL, e.g. its base URL plus
            // "images/1.png" for the first item.
            assertEquals(server.baseUrl() + "images/1.png", shown.get(0).getWallpaper_url());
            assertTrue(shown.get(2).is_premium());
            db.close();
        }
    }
}
