/*
 * Matches an array-like value against fixed matchers for its first and last elements and a
 * predicate for the elements in between. It can also pass a value on to those fixed matchers as a
 * result.
 */
package com.galdalor.android.identity

data class VarargMatcher(
    private val matchAll: Boolean,
    private val matcher: (VarargContext, Any?) -> Boolean,
    private val prefix: List<MapWrapper> = emptyList(),
    private val postfix: List<MapWrapper> = emptyList()
) : MapWrapper, ResultCallback {
    override fun withMapping(map: Map<Any, Any>): MapWrapper =
            MapWrapperDefaults.withMapping(this, map)

    override fun matches(o: Any?): Boolean {
        if (o == null) return false
        val a = ArrayUtils.toArray(o)
        // A value shorter than prefix plus postfix cannot match. With prefix 1, postfix 1 and 5
        // elements, indices 0 and 4 go to the fixed matchers and indices 1 to 3 go to the
        // predicate.
        if (a.size < prefix.size + postfix.size) return false
        for (i in prefix.indices) {
            val ai = a[i]
            if (!prefix[i].matches(ai)) return false
        }
        for (i in postfix.indices) {
            val ai = a[a.size - postfix.size + i]
            if (!postfix[i].matches(ai)) return false
        }
        // The elements between prefix and postfix must all (or any, unless matchAll) satisfy the matcher
        return a.mapIndexed { i, it -> i to it }
                .subList(prefix.size, a.size - postfix.size)
                .let { toMatch ->
                    if (matchAll) {
                        // The index given in VarargContext counts from the start of the whole
                        // array, not from the start of the middle part. An empty middle passes
                        // when matchAll is set and fails otherwise.
                        toMatch.all { (i, x) -> matcher(VarargContext(i, a.size), x) }
                    } else {
                        toMatch.any { (i, x) -> matcher(VarargContext(i, a.size), x) }
                    }
                }
    }

    override fun onResult(o: Any?) {
        if (o == null) return
        val a = ArrayUtils.toArray(o)
        if (a.size < prefix.size + postfix.size) return
        for (i in prefix.indices) {
            val ai = a[i]
            val m = prefix[i]
            // Only prefix and postfix elements are passed on, and only to matchers that are also a
            // ResultCallback. Middle elements are not passed anywhere.
            if (m is ResultCallback) m.onResult(ai)
        }
        for (i in postfix.indices) {
            val ai = a[a.size - postfix.size + i]
            val m = postfix[i]
            if (m is ResultCallback) m.onResult(ai)
        }
    }

    override fun toString() = "VarargMatcher(" +
            "all=${matchAll}, " +
            "prefix=${prefix}, " +
            "postfix=${postfix}, " +
            "centralPart=lambda" +
            ")"
}
