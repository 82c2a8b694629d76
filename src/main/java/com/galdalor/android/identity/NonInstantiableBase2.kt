/*
 * Empty abstract base whose protected constructor lets only subclasses create instances.
 */
package com.galdalor.android.identity

abstract class NonInstantiableBase2 protected constructor()
