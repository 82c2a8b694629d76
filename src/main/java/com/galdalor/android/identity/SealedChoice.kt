/*
 * Closed set of three singleton choices, allowing exhaustive when expressions.
 */
package com.galdalor.android.identity

sealed class SealedChoice {
    object ChoiceFirst : SealedChoice()
    object ChoiceSecond : SealedChoice()
    object ChoiceThird : SealedChoice()
}
