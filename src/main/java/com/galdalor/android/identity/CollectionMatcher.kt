/*
 * Closed hierarchy of predicates deciding whether a given collection matches.
 */
package com.galdalor.android.identity

sealed class CollectionMatcher {
    abstract fun matches(collection: Collection<Any>): Boolean
}
