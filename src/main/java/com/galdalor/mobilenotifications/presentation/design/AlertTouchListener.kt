/*
 * Touch listener that also reports whether the alert can be dismissed or tapped.
 */
package com.galdalor.mobilenotifications.presentation.design

import android.view.View

interface AlertTouchListener : View.OnTouchListener {
    fun isDismissable(): Boolean
    fun isTappable(): Boolean
}
