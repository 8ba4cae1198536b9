/*
 * Opens a URL in an app other than this one and reports whether an activity was started.
 * `openUrlInBrowser` first asks PackageManager which app handles a bare https link and targets it
 * directly. Otherwise it gathers packages from two queries through `filterOtherPackages` and
 * `queryActivityPackages`. It then opens the only candidate or shows a chooser. Every intent comes
 * from `createViewIntent`, so each one carries `FLAG_ACTIVITY_NEW_TASK`, which `startActivity`
 * needs when called on this non-Activity context.
 */
package app.browser;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.facebook.react.bridge.ReactApplicationContext;

import de.minelio.metagerapp.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility for opening URLs in external browsers.
 *
 * Strategy (in order):
 * 1. If there is a default http(s) browser set on this device, use it directly.
 * 2. If exactly one app other than us can handle http(s), open in that app.
 * 3. If multiple browsers are installed, show Android's chooser.
 * 4. Return false if no external browser is available.
 */
public abstract class BrowserIntents {
    
    /**
     * A URI holding only the https scheme, set in the static block. It finds which app handles
     * https links in general, whatever URL is being opened.
     */
    public static final Uri httpsUri;

    /**
     * Returns true as soon as one `startActivity` call succeeds. An `ActivityNotFoundException` on
     * the default-browser path falls through to the candidate search instead of returning false.
     */
    public static boolean openUrlInBrowser(ReactApplicationContext context, Uri uri) {
        PackageManager pm = context.getPackageManager();

        // Find the default browser package
        Intent rawBrowserIntent = createViewIntent(httpsUri);

        // `MATCH_DEFAULT_ONLY` limits the answer to activities in `CATEGORY_DEFAULT`. When several
        // apps match and none is the default, the resolved entry is the system resolver, whose
        // package is "android".
        ResolveInfo rawDefault = pm.resolveActivity(
            rawBrowserIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        );
        String defaultPkg = null;
        if (rawDefault != null && rawDefault.activityInfo != null) {
			defaultPkg = rawDefault.activityInfo.packageName;
		}


        // Skips this app's own package, which would route the link back here, and the "android"
        // resolver, which is not a browser.
        if (defaultPkg != null &&
            !defaultPkg.equals(context.getPackageName()) &&
            !defaultPkg.equals("android")) {
			Intent intent = createViewIntent(uri)
                .setPackage(defaultPkg);
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException ignored) {
            }
        }

        // Collect all other browser packages
        List otherBrowsers = filterOtherPackages(
            context,
            createViewIntent(uri)
        );
        // Adds apps that declare themselves browsers through `CATEGORY_APP_BROWSER`, even if the
        // first query did not list them. Both lists already leave out this app.
        List appBrowsers = filterOtherPackages(
            context,
            new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_APP_BROWSER)
        );
        // `plus` concatenates, `toMutableSet` drops duplicates and keeps first-seen order, and
        // `toList` makes the result indexable; for example [a, b] + [b, c] gives [a, b, c].
        List candidates = CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.plus(otherBrowsers, appBrowsers)));

        switch (candidates.size()) {
            case 0: {
                return false;
            }
            // A single candidate is opened directly with no chooser. If it fails, there is no
            // further fallback.
            case 1: {
                Intent intent = createViewIntent(uri)
                    .setPackage((String) CollectionsKt.first(candidates));
                try {
                    context.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException ignored) {
                    return false;
                }
            }
            default: {
                // `candidates` is a Collection, so `collectionSizeOrDefault` returns its size and
                // the list is presized exactly.
                List intents = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10));
                for (Object candidate : candidates) {
                    String pkg = (String)candidate;
                    intents.add(
                        createViewIntent(uri).setPackage(pkg)
                    );
                }

                // Chooser built on the first intent; the rest are offered as initial intents
                Intent chooser = Intent.createChooser((Intent) CollectionsKt.first(intents), null);

                // The default branch means at least two intents, so `remaining` is at least 1.
                // Each branch yields every intent after the first; with candidates a, b, c the
                // chooser targets a and offers [b, c].
                int size = intents.size();
                int remaining = size - 1;

                Collection initialIntents;
                if (remaining <= 0){
                    initialIntents = CollectionsKt.emptyList();
                } else if (remaining == 1){
                    // get last item
                    Object lastItem = CollectionsKt.last(intents);
                    initialIntents = CollectionsKt.listOf(lastItem);
                } else {
                    List rest = new ArrayList(remaining);
                    for (int index = 1, argSize = intents.size(); index < argSize; index++) {
                        Object item = intents.get(index);
                        rest.add(item);
                    }
                    initialIntents = rest;
                }

				// Keeps this app's MainActivity out of the chooser, even if it matches the view
				// intent.
				ComponentName[] excluded = new ComponentName[]{
					new ComponentName(context, MainActivity.class)
				};

                // The chooser is also started from a non-Activity context, so it needs `NEW_TASK`
                // as well.
                Intent chooserIntent = chooser
                    .putExtra(
                        Intent.EXTRA_INITIAL_INTENTS, 
                        (Parcelable[]) initialIntents.toArray(new Intent[0])
                    )
                    .putExtra(
                        Intent.EXTRA_EXCLUDE_COMPONENTS, 
                        (Parcelable[])excluded
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Intrinsics.checkNotNullExpressionValue(chooserIntent, "addFlags(...)");

                try{
                    context.startActivity(chooserIntent);
                    return true;
                } catch (ActivityNotFoundException ignored) {
                    return false;
                }
            }
        }
    }

    /**
     * Keeps query order and any repeated names. Only entries equal to this app's package name are
     * dropped.
     */
    public static ArrayList filterOtherPackages(
        ReactApplicationContext context, Intent query
    ) {
        List allPackages = queryActivityPackages(context, query);        
        ArrayList filtered = new ArrayList();
        for (Object packageName : allPackages) {
            String myPackage = context.getPackageName();
            if (!Intrinsics.areEqual(packageName, myPackage)) {
                filtered.add(packageName);
            }
        }

        return filtered;
	}

	public static ArrayList queryActivityPackages(
        ReactApplicationContext context, Intent query
    ) {
        PackageManager pm = context.getPackageManager();
        // With flags 0 every matching activity is returned, one entry per activity, so a package
        // with two matching activities appears twice; `openUrlInBrowser` removes such repeats.
        Iterable resolved = pm.queryIntentActivities(query, 0);
        Intrinsics.checkNotNullExpressionValue(resolved, "queryIntentActivities(...)");
        ArrayList packages = new ArrayList();
        for (Object entry : resolved) {
            ResolveInfo item = (ResolveInfo)entry;

            ActivityInfo activityInfo = item.activityInfo;
            // Entries without an `activityInfo` give no package and are skipped.
            String packageName = activityInfo != null ? activityInfo.packageName : null;
            if (packageName != null) {
                packages.add(packageName);
            }
        }

        return packages;
	}

	/**
	 * `CATEGORY_BROWSABLE` limits matches to activities that accept links. `NEW_TASK` lets callers
	 * start the intent from the application context.
	 */
	public static Intent createViewIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	static {
		Uri uri = Uri.parse("https://");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        httpsUri = uri;
    }
}
