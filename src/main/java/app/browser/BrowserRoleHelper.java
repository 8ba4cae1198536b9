/*
 * Thin static wrappers around platform classes from API 29: the browser role in RoleManager,
 * Typeface custom fallback and FontFamily builders, and TLS session tickets through SSLSockets.
 * Callers must be on API 29 or higher before calling any method with a body.
 */
package app.browser;

import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/**
 * Wrappers around APIs added in API 29.
 */
public abstract class BrowserRoleHelper {

	/**
	 * False on devices where the browser role is not offered. Check it before requesting the role.
	 */
	public static boolean isBrowserRoleAvailable(RoleManager roleManager) {
		return roleManager.isRoleAvailable(RoleManager.ROLE_BROWSER);
	}

	/**
	 * True when this app currently holds the browser role, that is, it is the default browser.
	 */
	public static boolean isBrowserRoleHeld(RoleManager roleManager) {
		return roleManager.isRoleHeld(RoleManager.ROLE_BROWSER);
	}

	/**
	 * The returned intent has to be started for a result. DefaultBrowserActivityListener handles
	 * that result under DefaultBrowserModule.ROLE_REQUEST_CODE.
	 */
	public static Intent createBrowserRoleIntent(RoleManager roleManager) {
		return roleManager.createRequestRoleIntent(RoleManager.ROLE_BROWSER);
	}

	public static Typeface.CustomFallbackBuilder createCustomFallbackBuilder(FontFamily fontFamily) {
		return new Typeface.CustomFallbackBuilder(fontFamily);
	}

	public static FontFamily.Builder createFontFamilyBuilder(Font font) {
		return new FontFamily.Builder(font);
	}

	/**
	 * Custom fallback families are consulted in the order they are added.
	 */
	public static void addFallbackFamily(Typeface.CustomFallbackBuilder builder, FontFamily fontFamily) {
		builder.addCustomFallback(fontFamily);
	}

	public static void setSystemFallbackName(Typeface.CustomFallbackBuilder builder, String systemFamilyName) {
		builder.setSystemFallback(systemFamilyName);
	}

	/**
	 * `SSLSockets` throws IllegalArgumentException for sockets not created by the platform TLS
	 * provider.
	 */
	public static void enableSessionTickets(SSLSocket socket) {
		SSLSockets.setUseSessionTickets(socket, true);
	}

	/**
	 * Empty body; calling it has no effect.
	 */
	public static void noOpFontSetup() {
	}

	public static void noOpFontInit() {
	}
}
