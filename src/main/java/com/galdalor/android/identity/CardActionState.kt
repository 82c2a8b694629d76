/*
 * Two stateless card action states, Ready and Idle, as singleton objects.
 */
package com.galdalor.android.identity

sealed class CardActionState {

    object Ready : CardActionState()

    object Idle : CardActionState()
}
