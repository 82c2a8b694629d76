package com.galdalor.android.identity

/**
 * Base of the shared screen states (IdleState, EmptyState5). It is abstract rather than sealed
 * because those subclasses are Java classes, which cannot extend a Kotlin sealed class.
 */
abstract class StateBase
