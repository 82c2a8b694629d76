/*
 * Returns a reflected Method by calling SuspendCallWrapper2.invokeMethod() on every read.
 */
package com.galdalor.android.identity

import java.lang.reflect.Method

class MethodHolder private constructor() {

    val reflectedMethod: Method
        get() {
            return SuspendCallWrapper2.invokeMethod()
        }
}
