/*
 * No-op callback object for APIs that require a handler but need no action.
 */
package com.zaldedor.mobile.ppi.presentation.screen.optin.de

object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
