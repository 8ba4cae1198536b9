/*
 * DelegatingBridge keeps one untyped target object and implements many unrelated interfaces over
 * it, so each instance serves just the role its target fits. The constructors choose the target:
 * any value directly, a numeric code, or a ContentInfo.Builder made from clip data. Every method
 * then casts target to the type it needs and forwards to it, so calling a method that does not
 * match the target throws a ClassCastException. The companion object holds stateless helpers for
 * date styles, in-app classification and character replacement, and also lazily caches one bridge
 * over the WebView profile store.
 */
package app.bridge2

import accessibility.ProviderAdapter
import accessibility.ProviderAdapterApi26

import android.content.ClipData
import android.content.ContentProvider
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.SparseIntArray
import android.view.Choreographer
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.D_2
import androidx.fragment.app.Fragment
import androidx.webkit.WebMessageCompat
import androidx.webkit.internal.JavaScriptReplyProxyImpl
import androidx.webkit.internal.WebViewFeatureInternal
import androidx.webkit.internal.WebViewGlueCommunicator

import app.bridge.DispatchRunnable

import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.UIManagerModule.CustomEventNamesResolver
import com.facebook.soloader.BackupSoSource
import com.facebook.soloader.DirectorySoSource
import com.facebook.soloader.SoLoaderULError
import com.facebook.soloader.SoSource
import com.facebook.soloader.recovery.RecoveryStrategy

import com.reactnativecommunity.webview.RNCWebView

import dates.AltDateStyle
import dates.DateStyle
import dates.StyleException

import holder.ValueHolder

import io.sentry.Breadcrumb
import io.sentry.EnvelopeSender
import io.sentry.IScopes
import io.sentry.J1_2
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.NoOpLogger
import io.sentry.android.core.BuildInfoProvider
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.replay.util.TextLayout
import io.sentry.cache.PersistingScopeObserver
import io.sentry.cache.tape.ObjectQueue
import io.sentry.m2_2
import io.sentry.protocol.SentryStackFrame
import io.sentry.r0_2

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.InvocationHandler
import java.util.Collections

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.ProfileBoundaryInterface
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface.WebMessagePayloadType
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface.ForceDarkBehavior
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

import useragent.UserAgentMaps

import webcompat.BrandVersionInfo
import webcompat.UserAgentInfo

class DelegatingBridge() :
    WebMessageListenerBoundaryInterface,
    RecoveryStrategy,
    androidx.core.view.d_2,
    ActivityResultCallback<Any?>,
    CustomEventNamesResolver,
    r0_2,
    SendFireAndForgetFactory,
    TextLayout,
    ObjectQueue.Converter {
    /**
     * The one piece of state that every method reads; it is set only by the constructors. The
     * keyboard methods return early when it is null, while the other casts throw on null.
     */
    @JvmField
    var target: Any? = null

    constructor(value: Any?) : this() {
        target = value
    }

    companion object {
        @JvmField
        var sharedBridge: DelegatingBridge? = null

        @JvmField
        var profileBridge: DelegatingBridge? = null

        /**
         * Passes each ordinal from 0 to 3 through as the same number (for example, ordinal 2 gives
         * 2); any higher ordinal throws StyleException.
         */
        @JvmStatic
        @Throws(StyleException::class)
        fun toStyleCode(ds: DateStyle): Int =
            when (ds.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw StyleException("Invalid DateStyle: $ds")
            }

        /**
         * Same mapping as toStyleCode, but for AltDateStyle, so both enums must keep their first
         * four constants in matching order.
         */
        @JvmStatic
        @Throws(StyleException::class)
        fun toStyleCodeAlt(ds: AltDateStyle): Int =
            when (ds.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw StyleException("Invalid DateStyle: $ds")
            }

        /**
         * The first supported call builds a bridge over the profile store and later calls return
         * that same instance. The feature check runs on every call, so an unsupported WebView
         * throws even if a bridge was already cached.
         */
        @JvmStatic
        fun getProfileBridge(): DelegatingBridge? {
            if (WebViewFeatureInternal.MULTI_PROFILE.isSupported()) {
                if (profileBridge == null) {
                    val store = WebViewGlueCommunicator.getFactory().getProfileStore()
                    profileBridge = DelegatingBridge(store)
                }
                return profileBridge
            }
            throw WebViewFeatureInternal.getUnsupportedOperationException()
        }

        /**
         * A null or empty name counts as in-app. Includes are tested before excludes, so a name
         * matching both is in-app; for example, "io.sentry.X" with includes ["io."] and excludes
         * ["io.sentry"] gives true. Null means that no prefix decided the case.
         */
        @JvmStatic
        fun classifyInApp(
            cls: String?,
            includes: List<String>,
            excludes: List<String>,
        ): Boolean? {
            if (cls == null || cls.isEmpty()) return true
            for (include in includes) if (cls.startsWith(include)) return true
            for (exclude in excludes) if (cls.startsWith(exclude)) return false
            return null
        }

        /**
         * Edits the builder in place and never changes its length, so the range stays valid. Each
         * position is replaced at most once: "a-b_c" with toFind ['-', '_'] and '.' becomes
         * "a.b.c". An empty toFind leaves the text unchanged.
         */
        @JvmStatic
        fun replaceAnyChars(
            sb: StringBuilder,
            toFind: CharArray,
            replaceWith: Char,
        ) {
            for (i in 0..<sb.length) for (c in toFind) if (sb[i] == c) {
                sb.setCharAt(i, replaceWith)
                break
            }
        }
    }

    /**
     * Picks the target from a code: 2 gives an accessibility provider adapter (the API 26+ variant
     * where available), 5 the Choreographer, 25 a BuildInfoProvider over the no-op logger, and any
     * other value an empty SparseIntArray.
     */
    constructor(code: Int) : this() {
        target =
            when (code) {
                2 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ProviderAdapterApi26(this) else ProviderAdapter(this)
                }

                5 -> Choreographer.getInstance()

                25 -> {
                    BuildInfoProvider(NoOpLogger.instance)
                }

                else -> SparseIntArray()
            }
    }

    /**
     * This bridge then acts as a content-info builder: setLinkUri, setFlags and setExtras
     * configure it, and build produces the result. ContentInfo exists only from API 31.
     */
    constructor(data: ClipData, source: Int) : this() {
        target = ContentInfo.Builder(data, source)
    }

    /**
     * This setter and the next two expect target to be the WebView settings boundary object.
     */
    fun setForceDark(value: Int) {
        (target as WebSettingsBoundaryInterface).setForceDark(value)
    }

    /**
     * Always chooses PREFER_MEDIA_QUERY_OVER_FORCE_DARK; no other behavior can be selected through
     * this method.
     */
    fun useForceDarkBehavior() {
        (target as WebSettingsBoundaryInterface).setForceDarkBehavior(ForceDarkBehavior.PREFER_MEDIA_QUERY_OVER_FORCE_DARK)
    }

    fun setPaymentRequestEnabled(value: Boolean) {
        (target as WebSettingsBoundaryInterface).setPaymentRequestEnabled(value)
    }

    /**
     * Flattens UserAgentInfo into the string-keyed map that the settings boundary accepts;
     * getUserAgentMetadata reads that map back.
     */
    fun setUserAgentMetadata(userAgentData: UserAgentInfo) {
        val webViewSettings = target as WebSettingsBoundaryInterface

        val metadataMap = HashMap<String, Any?>()

        val brandVersionList = userAgentData.brandVersionList
        // Each brand becomes a three-element array [brand, majorVersion, fullVersion], so two
        // brands give an array of two triples. A null or empty list stores null under the key
        // rather than an empty array.
        metadataMap["BRAND_VERSION_LIST"] =
            if (brandVersionList != null && brandVersionList.isNotEmpty()) {
                Array(brandVersionList.size) {
                    (brandVersionList[it] as BrandVersionInfo).let { data -> arrayOf(data.brand, data.majorVersion, data.fullVersion) }
                }
            } else {
                null
            }

        metadataMap["FULL_VERSION"] = userAgentData.fullVersion
        metadataMap["PLATFORM"] = userAgentData.platform
        metadataMap["PLATFORM_VERSION"] = userAgentData.platformVersion
        metadataMap["ARCHITECTURE"] = userAgentData.architecture
        metadataMap["MODEL"] = userAgentData.model
        metadataMap["MOBILE"] = userAgentData.mobile
        metadataMap["BITNESS"] = userAgentData.bitness
        metadataMap["WOW64"] = userAgentData.wow64

        // When the feature is unsupported the FORM_FACTORS key is left out of the map entirely,
        // not set to null.
        if (FeatureFlags.USER_AGENT_FORM_FACTORS.isSupported()) {
            val formFactors = userAgentData.formFactors
            metadataMap["FORM_FACTORS"] =
                if (formFactors.isNotEmpty()) Array(formFactors.size) { formFactors[it] as String } else null
        }

        webViewSettings.setUserAgentMetadataFromMap(metadataMap)
    }

    /**
     * Picks a view to receive input: the view itself when it edits text or is in edit mode,
     * otherwise whatever already has focus in its window, and as a last resort the window's
     * content root.
     */
    fun showKeyboard() {
        val view = target as View? ?: return
        var focusTarget: View? =
            if (view.isInEditMode || view.onCheckIsTextEditor()) {
                view.requestFocus()
                view
            } else {
                view.rootView.findFocus()
            }
        if (focusTarget == null) {
            focusTarget = view.rootView.findViewById(android.R.id.content)
        }
        // Nothing is posted unless the window has focus. Posting makes the work run on the view's
        // message queue after the current pass rather than right away.
        if (focusTarget != null && focusTarget.hasWindowFocus()) {
            focusTarget.post(DispatchRunnable(9, focusTarget))
        }
    }

    /**
     * The TextLayout methods read line metrics straight from the wrapped android.text.Layout.
     */
    override fun getLineTop(line: Int): Int = (target as Layout).getLineTop(line)

    override fun onActivityResult(result: Any?) {
        @Suppress("NAME_SHADOWING")
        val result = result as ActivityResult

        val fm = target as D_2
        // Pending launches are taken first-in first-out, so each result is matched with the oldest
        // outstanding launch.
        val pendingFragment = fm.mLaunchedFragments.pollFirst() as androidx.fragment.app.A_2?
        if (pendingFragment == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val fragmentWho = pendingFragment.mWho
        val requestCode = pendingFragment.mRequestCode
        // The fragment is found by its mWho identifier among the active fragments; one that has
        // since left the active set gets no callback.
        val fragment: Fragment? = fm.mFragmentStore.findActiveFragment(fragmentWho)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $fragmentWho")
            return
        }
        // The fragment receives the request code recorded at launch together with the result code
        // and data intent from the ActivityResult.
        fragment.onActivityResult(requestCode, result.resultCode, result.data)
    }

    override fun build(): androidx.core.view.g_2 =
        androidx.core.view.g_2(ValueHolder((target as ContentInfo.Builder).build()))

    /**
     * Handles only SoLoaderULError errors. It inspects just the first BackupSoSource and re-prepares it when any of
     * its libraries is absent from the app's native library directory. If none are missing it
     * returns false, and so does any exception.
     */
    override fun recover(
        soLoaderULE: UnsatisfiedLinkError,
        soSources: Array<SoSource>,
    ): Boolean {
        if (soLoaderULE is SoLoaderULError) {
            android.util.Log.e("SoLoader", "Checking /data/app missing libraries.")
            val context = target as Context
            val appNativeLibDirDescriptor = File(context.applicationInfo.nativeLibraryDir)
            if (!appNativeLibDirDescriptor.exists()) {
                android.util.Log.e(
                    "SoLoader",
                    "Native library directory " + appNativeLibDirDescriptor + " does not exist, exiting /data/app recovery.",
                )
                return false
            } else {
                // Collects the names of libraries listed by the backup source's base APK that have
                // no file of the same name in the native library directory.
                val missingLibs: MutableList<String> = ArrayList()
                for (soSource in soSources) {
                    if (soSource is BackupSoSource) {
                        try {
                            val libs = soSource.getDsosBaseApk()
                            for (entry in libs) {
                                val libFile = File(appNativeLibDirDescriptor, entry.name)
                                if (!libFile.exists()) {
                                    missingLibs.add(entry.name)
                                }
                            }
                            if (missingLibs.isEmpty()) {
                                android.util.Log.e("SoLoader", "No libraries missing from $appNativeLibDirDescriptor")
                                return false
                            } else {
                                android.util.Log.e(
                                    "SoLoader",
                                    "Missing libraries from $appNativeLibDirDescriptor: $missingLibs, will run prepare on tbe backup so source",
                                )
                                // Runs prepare with flags 0 only after at least one missing
                                // library has been found; execution then moves on to the break and
                                // the flag pass below.
                                soSource.prepare(0)
                            }
                        } catch (ex: Exception) {
                            android.util.Log.e("SoLoader", "Encountered an exception while recovering from /data/app failure ", ex)
                            return false
                        }
                        // Only the first BackupSoSource is inspected; later ones are never checked.
                        break
                    }
                }
                // Also runs when no BackupSoSource exists, so the method then still reports success
                // after setting the flags.
                for (soSource in soSources) {
                    // BackupSoSource must be excluded explicitly because it is itself a
                    // DirectorySoSource and would otherwise match.
                    if (soSource is DirectorySoSource && soSource !is BackupSoSource) {
                        val flags = soSource.flags
                        // Sets bit 1 on every other DirectorySoSource and keeps its existing bits,
                        // e.g. flags 4 become 5.
                        soSource.flags = flags or 1
                    }
                }
                android.util.Log.e("SoLoader", "Successfully recovered from /data/app disk failure.")
                return true
            }
        }
        return false
    }

    override fun setLinkUri(linkUri: Uri) {
        (target as ContentInfo.Builder).setLinkUri(linkUri)
    }

    override fun e(): Boolean = m2_2.d().c((target as SentryAndroidOptions).fatalLogger)

    /**
     * Any failure, including a malformed entity, is logged at ERROR and yields null rather than
     * throwing. It reads with the same charset toStream writes with.
     */
    override fun from(bytes: ByteArray): Any? {
        // The options come from the target observer, and both this method and toStream use its
        // serializer.
        val options = (target as PersistingScopeObserver).options
        return try {
            // The use block closes the reader whether deserialization succeeds or throws. A null
            // result from the serializer is returned as null.
            BufferedReader(
                InputStreamReader(ByteArrayInputStream(bytes), PersistingScopeObserver.charset),
            ).use { reader ->
                options.serializer
                    .deserialize(
                        reader,
                        Breadcrumb::class.java,
                    ) as Breadcrumb?
            }
        } catch (ex: Throwable) {
            options.logger.log(
                SentryLevel.ERROR,
                ex,
                "Error reading entity from scope cache",
            )
            null
        }
    }

    override fun getLineBottom(line: Int): Int = (target as Layout).getLineBottom(line)

    /**
     * A fixed list naming the message-listener features this object supports, independent of what
     * the WebView reports.
     */
    override fun getSupportedFeatures(): Array<String> =
        arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER",
        )

    override fun setFlags(flags: Int) {
        (target as ContentInfo.Builder).setFlags(flags)
    }

    override fun getLineCount(): Int = (target as Layout).lineCount

    /**
     * While the layout is ellipsized to a width smaller than its full width, that width stands in
     * as the right edge of every line: width 300 with ellipsizedWidth 200 gives 200 for every
     * line.
     */
    override fun getLineRight(line: Int): Float {
        val layout = target as Layout

        if (layout.ellipsizedWidth > 0 && layout.ellipsizedWidth < layout.width) {
            return layout.ellipsizedWidth.toFloat()
        }
        return layout.getLineRight(line)
    }

    /**
     * Closing the writer at the end of use flushes it and also closes the caller's OutputStream.
     */
    override fun toStream(
        entity: Comparable<*>,
        out: OutputStream,
    ) {
        @Suppress("NAME_SHADOWING")
        val entity = entity as Breadcrumb
        BufferedWriter(
            OutputStreamWriter(
                out,
                PersistingScopeObserver.charset,
            ),
        ).use { writer ->
            (target as PersistingScopeObserver).options.serializer
                .serialize(entity, writer)
        }
    }

    override fun getDominantTextColor(): Int? {
        val layout = target as Layout
        val text = layout.text
        if (text !is Spanned) {
            return null
        }

        // The winner is the foreground span that covers the most characters. Because the
        // comparison is strict, the first span found keeps a tie. For example, red over 0–5 and
        // blue over 3–20 gives blue, since 17 > 5.
        var dominantColor: Int? = null
        var maxRange = Int.MIN_VALUE
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        for (span in spans) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // Spans whose start or end comes back as -1 are skipped.
            if (start != -1 && end != -1) {
                val range = end - start
                if (range > maxRange) {
                    maxRange = range
                    dominantColor = span.foregroundColor
                }
            }
        }

        // Forces full opacity by setting the alpha byte, so 0x00112233 becomes 0xFF112233. Text
        // that is not Spanned, or has no foreground spans, gives null.
        return dominantColor?.or(0xFF000000.toInt())
    }

    /**
     * Same ellipsis rule as getLineRight: every line then starts at 0 instead of its own left edge.
     */
    override fun getLineLeft(line: Int): Float {
        val layout = target as Layout

        if (layout.ellipsizedWidth > 0 && layout.ellipsizedWidth < layout.width) {
            return 0f
        }
        return layout.getLineLeft(line)
    }

    fun checkGrantUriPermission(contentProvider: ContentProvider) {
        // The cast only requires the target to be a BuildInfoProvider; its value is not used
        // afterwards.
        target as BuildInfoProvider
        // The check applies only from API 26 up to, but not including, API 29. On other levels
        // every caller passes, and within that range only a call from the provider's own package
        // passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
        ) {
            val pkg = contentProvider.callingPackage
            // Throws NullPointerException if the provider has no context yet.
            val packageName = contentProvider.context!!.packageName
            if (pkg == null || pkg != packageName) {
                throw SecurityException("Provider does not allow for granting of Uri permissions")
            }
        }
    }

    fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? = null

    fun findFocus(focus: Int): AccessibilityNodeInfoCompat? = null

    fun performAction(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?,
    ): Boolean = false

    fun hideKeyboard() {
        val view = target as View? ?: return

        // The window token comes from the view, so this only acts on the keyboard attached to the
        // view's window; flags 0 requests no special hide mode.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun commitPendingFragments() {
        ((target as androidx.fragment.app.q_2).h).N()
    }

    /**
     * Only string payloads reach the RNCWebView. Payload types other than string or array buffer
     * leave data null and the message is dropped, while an ArrayBuffer payload ends in
     * IllegalStateException.
     */
    override fun onPostMessage(
        webView: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler,
    ) {
        val msg = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val rawPorts = msg.getPorts()
        // Every raw port is converted to its port boundary interface and wrapped, one wrapper per
        // port, in order.
        val ports = Array(rawPorts.size) { i ->
            ValueHolder(15, false).apply {
                value = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface::class.java, rawPorts[i]) as WebMessagePortBoundaryInterface
            }
        }
        var data: WebMessageCompat? = null
        // When array-buffer support exists the typed payload is read; otherwise the legacy getData
        // string is used, so data is never null on that path.
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            val messagePayloadBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java,
                msg.getMessagePayload(),
            ) as WebMessagePayloadBoundaryInterface
            when (messagePayloadBoundaryInterface.getType()) {
                WebMessagePayloadType.TYPE_STRING -> {
                    data = WebMessageCompat(messagePayloadBoundaryInterface.getAsString())
                }
                WebMessagePayloadType.TYPE_ARRAY_BUFFER -> {
                    data = WebMessageCompat(messagePayloadBoundaryInterface.getAsArrayBuffer())
                }
                else -> {}
            }
        } else {
            data = WebMessageCompat(msg.getData())
        }
        if (data != null) {
            val replyHandler: IsomorphicObjectBoundaryInterface =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // Gets a reply-proxy peer for this replyHandler through getOrCreatePeer, creating one
            // with PeerFactory only if needed.
            val peer: JavaScriptReplyProxyImpl = replyHandler.getOrCreatePeer(PeerFactory(0, replyHandler)) as JavaScriptReplyProxyImpl
            val rncWebView = (target as ValueHolder).value as RNCWebView
            val type = data.type
            if (type != WebMessageCompat.TYPE_STRING) {
                throw IllegalStateException(
                    "Wrong data accessor type detected. " +
                        (if (type != WebMessageCompat.TYPE_STRING) (if (type != WebMessageCompat.TYPE_ARRAY_BUFFER) "Unknown" else "ArrayBuffer") else "String") +
                        " expected, but got " + "String",
                )
            }
            // Only the message text and the origin string are forwarded; isMainFrame and the ports
            // are not passed to the RNCWebView.
            rncWebView.onMessage(data.data, sourceOrigin.toString())
        }
    }

    /**
     * Both arguments are required. Returns null, after logging, when the cache dir path is null or
     * hasValidPath rejects it.
     */
    override fun create(
        scopes: IScopes,
        options: SentryOptions,
    ): J1_2? {
        io.sentry.util.b_2.t("Scopes are required", scopes)
        io.sentry.util.b_2.t("SentryOptions is required", options)
        // The cache directory comes from the target's options, whereas the serializer, logger,
        // flush timeout and queue size come from the options argument, so the two options objects
        // may differ.
        val cacheDirPath =
            ((target as io.sentry.android.core.p_2).options).cacheDirPath
        return if (cacheDirPath != null && SendFireAndForgetFactory.hasValidPath(cacheDirPath, options.logger)) {
            val envelopeSender =
                EnvelopeSender(
                    scopes,
                    options.serializer,
                    options.logger,
                    options.flushTimeoutMillis,
                    options.maxQueueSize,
                )
            // The same cacheDirPath is passed both as the path string and as a File.
            J1_2(
                options.logger,
                cacheDirPath,
                envelopeSender,
                File(cacheDirPath),
            )
        } else {
            options.logger.log(SentryLevel.ERROR, "No cache dir path is defined in options.")
            null
        }
    }

    /**
     * Delegates name resolution to the UIManagerModule, which returns null for names it does not
     * resolve.
     */
    override fun resolveCustomEventName(name: String): String? = (target as UIManagerModule).resolveCustomDirectEventName(name)

    /**
     * Expects target to be the profile store, as set up by getProfileBridge. getOrCreateProfile
     * returns an existing profile for a name it already knows or else creates one, and the result
     * is wrapped before returning.
     */
    fun getProfile(profileName: String): ValueHolder {
        if (WebViewFeatureInternal.MULTI_PROFILE.isSupported()) {
            val profile =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    ProfileBoundaryInterface::class.java,
                    (target as ProfileStoreBoundaryInterface).getOrCreateProfile(profileName),
                )
            return ValueHolder(14, profile as ProfileBoundaryInterface)
        }
        throw WebViewFeatureInternal.getUnsupportedOperationException()
    }

    override fun setExtras(extras: Bundle?) {
        (target as ContentInfo.Builder).setExtras(extras)
    }

    fun buildStackFrames(
        stackTraces: Array<StackTraceElement?>?,
        withSentryFrames: Boolean,
    ): ArrayList<SentryStackFrame>? {
        // A null or empty input gives null rather than an empty list.
        if (stackTraces.isNullOrEmpty()) {
            return null
        }

        val frames = ArrayList<SentryStackFrame>()

        for (item in stackTraces) {
            if (item == null) {
                continue
            }

            val cls = item.className
            // Unless withSentryFrames is set, frames from io.sentry. classes are dropped, but
            // io.sentry.samples. and io.sentry.mobile. frames are kept.
            if (!withSentryFrames && cls.startsWith("io.sentry.") &&
                !(cls.startsWith("io.sentry.samples.") || cls.startsWith("io.sentry.mobile."))
            ) {
                continue
            }

            val frame = SentryStackFrame()

            frame.inApp =
                classifyInApp(
                    cls,
                    (target as SentryOptions).getInAppIncludes(),
                    (target as SentryOptions).getInAppExcludes(),
                )
            frame.module = cls
            frame.function = item.methodName
            frame.filename = item.fileName
            // Java reports a negative line number when the line is unknown or the method is
            // native; in that case lineno is left unset.
            if (item.lineNumber >= 0) {
                frame.lineno = item.lineNumber
            }
            frame._native = item.isNativeMethod
            frames.add(frame)
            // Keeps at most 100 frames, taken from the start of the array, which is the top of the
            // stack. From 150 elements, the first 100 are kept.
            if (frames.size >= 100) {
                break
            }
        }

        // Reversing puts the outermost call first and the innermost last.
        Collections.reverse(frames)

        return frames
    }

    /**
     * The map is read from the settings boundary and converted by UserAgentMaps.fromMap, which
     * undoes what setUserAgentMetadata built.
     */
    fun getUserAgentMetadata(): UserAgentInfo {
        val metadataMap = (target as WebSettingsBoundaryInterface).getUserAgentMetadataMap()
        return UserAgentMaps.fromMap(metadataMap)
    }
}
