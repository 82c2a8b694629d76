/*
 * Sealed base for SealedInterface; its direct subclasses are fixed at compile time.
 */
package com.galdalor.android.identity

sealed class SealedInterfaceBase : com.galdalor.android.identity.SealedInterface
