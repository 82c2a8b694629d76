/*
 * Four fixed outcomes of a choice, each one a singleton object.
 */
package com.galdalor.android.identity

internal sealed class ChoiceState {
    object Granted : ChoiceState()
    object Denied : ChoiceState()
    object Pending2 : ChoiceState()
    object Cancelled2 : ChoiceState()
}
