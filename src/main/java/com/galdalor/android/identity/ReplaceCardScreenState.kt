/*
 * Three stateless singleton states for the replace card flow: loading, done and idle.
 */
package com.galdalor.android.identity

internal sealed class ReplaceCardScreenState {
    object ReplaceCardLoadingState:ReplaceCardScreenState()
    object ReplaceCardDoneState:ReplaceCardScreenState()
    object ReplaceCardIdleState:ReplaceCardScreenState()
}
