/*
 * Holds a private function object that pairs its two arguments in order.
 */
package com.galdalor.android.identity

private object PairCreatorOne: (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> = p1 to p2
}
