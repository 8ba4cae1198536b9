/* Compile-only stand-in for the payment-request setter that androidx.webkit's WebSettingsBoundaryInterface has only after 1.12.1 (the version on the class path); nothing reaches it. */
package app.bridge2

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface

fun WebSettingsBoundaryInterface.setPaymentRequestEnabled(enabled: Boolean): Unit = throw UnsupportedOperationException()
