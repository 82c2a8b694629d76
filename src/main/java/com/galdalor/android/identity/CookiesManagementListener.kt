package com.galdalor.android.identity

/**
 * Opens the cookie consent: onShow for the registration flow, onHide for the login flow.
 */
interface CookiesManagementListener : ActionListener2
