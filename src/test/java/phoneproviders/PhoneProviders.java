/*
 * Builds one PhoneProvider and registers that same instance under each semicolon-separated
 * authority in PhoneProvider.AUTHORITIES, so all of a test's resolver calls reach one provider.
 */
package phoneproviders;

import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/** Registers the stand-in phone providers (contacts, call log, blocked numbers) for one test or run. */
public final class PhoneProviders {
    private PhoneProviders() {
    }

    /** Call at the start of each test (Robolectric forgets registered providers between tests). */
    public static PhoneProvider register() {
        ProviderInfo info = new ProviderInfo();
        info.authority = PhoneProvider.AUTHORITIES;
        info.grantUriPermissions = true;
        PhoneProvider provider = Robolectric.buildContentProvider(PhoneProvider.class).create(info).get();
        // Each authority is registered on its own because lookups go by a single URI authority;
        // the joined string stays only on the ProviderInfo.
        for (String authority : PhoneProvider.AUTHORITIES.split(";")) {
            ShadowContentResolver.registerProviderInternal(authority, provider);
        }
        return provider;
    }
}
