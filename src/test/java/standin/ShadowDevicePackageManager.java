/*
 * Stand-in for the device's resolution of FLAG_ACTIVITY_REQUIRE_NON_BROWSER (Android 11 and
 * later), over Robolectric's package manager: such an intent resolves only to apps that are not
 * browsers (a browser takes a plain https link), so a start that only browsers could take fails.
 * Registered in robolectric.properties for the tests and the start.
 */
package standin;

import android.app.ApplicationPackageManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowDevicePackageManager extends ShadowApplicationPackageManager {
    @Override
    @Implementation
    protected ResolveInfo resolveActivity(Intent intent, int flags) {
        ResolveInfo best = super.resolveActivity(intent, flags);
        if (best == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER) == 0) {
            return best;
        }
        List<String> browsers = new ArrayList<>();
        for (ResolveInfo browser : queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("https://")).addCategory(Intent.CATEGORY_BROWSABLE), 0)) {
            browsers.add(browser.activityInfo.packageName);
        }
        List<ResolveInfo> apps = new ArrayList<>();
        for (ResolveInfo candidate : queryIntentActivities(intent, flags)) {
            if (!browsers.contains(candidate.activityInfo.packageName)) {
                apps.add(candidate);
            }
        }
        // Several apps that are not browsers: the resolver offers them.
        return apps.isEmpty() ? null : apps.size() == 1 ? apps.get(0) : best;
    }
}
