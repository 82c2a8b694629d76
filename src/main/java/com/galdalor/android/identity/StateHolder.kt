/*
 * Keeps the current SealedState2 in an AtomicReference that starts at InitialState, so it can be
 * read and swapped atomically.
 */
package com.galdalor.android.identity

import java.util.concurrent.atomic.AtomicReference

internal class StateHolder(
    val state: AtomicReference<SealedState2> = AtomicReference(InitialState),
)
