/*
 * Holds a single private function whose body does nothing.
 */
package com.galdalor.android.identity

@Suppress("EmptyFunctionBlock")
internal object EmptyUtils {
    private fun noOp() {
        // no op
    }
}
