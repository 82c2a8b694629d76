/*
 * Describes a quick action button with a required icon and title; when omitted, it is shown, its
 * action chain is empty and both actions are null.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

data class ViewQuickActionButtonConfiguration(
    val isShown: Boolean = true,
    val icon: IconResource,
    val title: DeferredText,
    val actionChain: List<PaymentsNavigationListener> = emptyList(),
    val configuredAction: NavigationBinder? = null,
    val errorAction: QualifiedViewDefinition? = null
)
