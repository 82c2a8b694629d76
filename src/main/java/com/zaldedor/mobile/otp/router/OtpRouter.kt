/*
 * Declares how screens identified by integer ids are opened and closed.
 */
package com.zaldedor.mobile.otp.router

interface OtpRouter {
    fun openScreen(appScreenId: Int)
    fun closeScreen(appScreenId: Int)
}
