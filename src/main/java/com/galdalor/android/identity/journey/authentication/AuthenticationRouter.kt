/*
 * Declares one no-argument route() operation for implementers to provide.
 */
package com.galdalor.android.identity.journey.authentication

internal interface AuthenticationRouter {
    fun route()
}
