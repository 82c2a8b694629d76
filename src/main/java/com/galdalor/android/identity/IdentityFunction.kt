/*
 * Holds a private function object that returns its single argument unchanged.
 */
package com.galdalor.android.identity

private object IdentityFunction: ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? = p1
}
