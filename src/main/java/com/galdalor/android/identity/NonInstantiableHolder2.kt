/*
 * A memberless class whose private constructor blocks outside instantiation.
 */
package com.galdalor.android.identity

class NonInstantiableHolder2 private constructor()
