package com.galdalor.android.identity

/**
 * The statement preview's states: StateA a failed download (try again), StateB a file that can't
 * be shared, StateC the download running; FileExtension and FileBackedSource (Java) carry an
 * unsupported type and the downloaded file. Abstract rather than sealed, so the Java states can
 * extend it.
 */
abstract class SealedState {
  object StateA : SealedState()

  object StateB : SealedState()

  object StateC : SealedState()
}
