package com.galdalor.android.identity

/**
 * Sealed, so a when over these three objects needs no else.
 */
sealed class SealedState {
  object StateA : SealedState()

  object StateB : SealedState()

  object StateC : SealedState()
}
