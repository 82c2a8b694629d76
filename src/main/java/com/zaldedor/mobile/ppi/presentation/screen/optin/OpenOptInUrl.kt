/*
 * Navigation event telling the screen to open the given link.
 */
package com.zaldedor.mobile.ppi.presentation.screen.optin

internal class OpenOptInUrl(val url: String) : PpiOptInViewModel.OptInNavigation()
