/*
 * An abstract class with no members whose private constructor stops outside subclassing.
 */
package com.galdalor.android.identity

abstract class NonInstantiableBase3 private constructor() {

}
