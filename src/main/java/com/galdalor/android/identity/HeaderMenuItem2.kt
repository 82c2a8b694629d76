/*
 * Immutable description of one header menu item; groupId and orderId default to 0.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

internal data class HeaderMenuItem(
    val groupId: Int = 0,
    val itemId: Int,
    val title: DeferredText,
    val orderId: Int = 0,
    val contentDescription: DeferredText,
    val showAsAction: Int
)
