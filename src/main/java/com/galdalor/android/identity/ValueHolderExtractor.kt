/*
 * Holds a private function object that reads the value of a ValueHolder.
 */
package com.galdalor.android.identity

private object ValueHolderExtractor: (ValueHolder) -> Any? {
    override fun invoke(p1: ValueHolder): Any? = p1.value
}
