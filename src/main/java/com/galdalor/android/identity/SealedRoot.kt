/*
 * Empty abstract base type; only subclasses can call its protected constructor.
 */
package com.galdalor.android.identity

public abstract class SealedRoot protected constructor()
