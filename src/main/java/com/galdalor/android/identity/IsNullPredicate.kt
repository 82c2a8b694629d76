/*
 * Holds a private predicate that is true exactly when its argument is null.
 */
package com.galdalor.android.identity

private object IsNullPredicate: (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = p1 == null
}
