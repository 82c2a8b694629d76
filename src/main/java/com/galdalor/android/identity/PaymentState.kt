/*
 * Three singleton payment states, visible only within this module.
 */
package com.galdalor.android.identity

sealed class PaymentState {
    internal object Idle : PaymentState()
    internal object Loading : PaymentState()
    internal object Failed : PaymentState()
}
