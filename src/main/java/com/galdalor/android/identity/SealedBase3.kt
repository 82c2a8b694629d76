/*
 * Empty sealed base whose subclasses all share the SuspendableAction.Companion type.
 */
package com.galdalor.android.identity

sealed class SealedBase3 : SuspendableAction.Companion() {
}
