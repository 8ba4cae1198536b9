/*
 * Stand-in for the device's domain verification service (Android 12 and later), which Robolectric
 * lacks: behind the platform's DomainVerificationManager, it answers a package's user state for
 * the web hosts its manifest declares, those of autoVerify filters as verified (as the device's
 * verifier finds them for a release whose site names it), and holds the user's "Open supported
 * links" switch, which Settings sets. Installed by the start and the tests.
 */
package standin;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.content.pm.verify.domain.IDomainVerificationManager;
import android.os.ServiceSpecificException;
import android.os.UserHandle;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

public final class DomainVerificationService {
    /** The packages whose user has turned link handling off. */
    private final Set<String> linksOff = ConcurrentHashMap.newKeySet();

    /** Puts a new service, every package's link handling on, in the device's service manager. */
    public static void install() {
        ShadowServiceManager.addBinderService(Context.DOMAIN_VERIFICATION_SERVICE, IDomainVerificationManager.class,
                ReflectionHelpers.createDelegatingProxy(IDomainVerificationManager.class, new DomainVerificationService()));
    }

    public DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities;
        try {
            activities = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            // The manager turns this code into NameNotFoundException.
            throw new ServiceSpecificException(DomainVerificationManager.INTERNAL_ERROR_NAME_NOT_FOUND, packageName);
        }
        ShadowPackageManager packages = Shadow.extract(packageManager);
        Map<String, Integer> hosts = new TreeMap<>();
        for (ActivityInfo activity : activities == null ? new ActivityInfo[0] : activities) {
            for (IntentFilter filter : packages.getIntentFiltersForActivity(new ComponentName(packageName, activity.name))) {
                if (!filter.hasDataScheme("https") && !filter.hasDataScheme("http")) {
                    continue;
                }
                for (int i = 0; i < filter.countDataAuthorities(); i++) {
                    hosts.merge(filter.getDataAuthority(i).getHost(), filter.getAutoVerify()
                            ? DomainVerificationUserState.DOMAIN_STATE_VERIFIED : DomainVerificationUserState.DOMAIN_STATE_NONE, Math::max);
                }
            }
        }
        return new DomainVerificationUserState(UUID.nameUUIDFromBytes(packageName.getBytes(StandardCharsets.UTF_8)),
                packageName, UserHandle.of(userId), !linksOff.contains(packageName), hosts);
    }

    public void setDomainVerificationLinkHandlingAllowed(String packageName, boolean allowed, int userId) {
        if (allowed) {
            linksOff.remove(packageName);
        } else {
            linksOff.add(packageName);
        }
    }
}
