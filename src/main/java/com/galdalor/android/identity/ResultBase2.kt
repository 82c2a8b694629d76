/*
 * Covariant, sealed root for results, extendable only within this package and module.
 */
package com.galdalor.android.identity

sealed class ResultBase<out V> : OperationResult.Outcome<V>()
