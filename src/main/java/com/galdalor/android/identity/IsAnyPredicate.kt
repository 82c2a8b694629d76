/*
 * Builds a predicate that is true when a value is an instance of R.
 */
package com.galdalor.android.identity

private inline fun <reified R> isInstancePredicate(): (Any?) -> Boolean = { it is R }
