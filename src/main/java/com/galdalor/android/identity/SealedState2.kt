package com.galdalor.android.identity

/**
 * The state a [StateHolder] holds. It starts at [InitialState].
 */
abstract class SealedState2

/**
 * The state before anything has happened.
 */
object InitialState : SealedState2()

/**
 * The fetch has been started once; it is not started again.
 */
object FetchStarted : SealedState2()
