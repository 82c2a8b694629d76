/*
 * A class whose only constructor is private, so other code cannot instantiate it.
 */
package com.galdalor.android.identity

public class NonInstantiableHolder4 {
    private constructor() {
    }
}
