/*
 * Exposes value, read from IntValueStore anew on each access, never cached.
 */
package com.galdalor.android.identity

class IntValueHolder private constructor() {
    val value: Int
        get() = IntValueStore.readValue()
}
