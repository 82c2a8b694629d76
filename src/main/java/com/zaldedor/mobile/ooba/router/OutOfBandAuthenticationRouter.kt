/*
 * Declares two no-argument callbacks, one for success and one for cancellation.
 */
package com.zaldedor.mobile.ooba.router

interface OutOfBandAuthenticationRouter {
    fun onSuccess()
    fun onCancel()
}
