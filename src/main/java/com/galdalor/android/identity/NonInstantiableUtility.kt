/*
 * Has a private constructor and no other members, so no code outside the class can create an
 * instance.
 */
package com.galdalor.android.identity

public class NonInstantiableUtility private constructor()
