/*
 * Holds the fields for one header menu entry; groupId and orderId default to Menu.NONE when not
 * given.
 */
package com.galdalor.android.identity

import android.view.Menu
import com.galdalor.deferredresources.DeferredText

data class HeaderMenuItem(
    val groupId: Int = Menu.NONE,
    val itemId: Int,
    val title: DeferredText,
    val orderId: Int = Menu.NONE,
    val contentDescription: DeferredText,
    val showAsAction: Int
)
