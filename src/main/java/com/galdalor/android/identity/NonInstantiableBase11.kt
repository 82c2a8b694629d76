/*
 * Sealed base class whose protected constructor lets only its permitted subclasses create
 * instances.
 */
package com.galdalor.android.identity

public sealed class NonInstantiableBase11 {
    protected constructor() {
    }
}
