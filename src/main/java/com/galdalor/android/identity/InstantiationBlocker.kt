/*
 * Has only a private constructor and no members, so no code outside the class can create an
 * instance.
 */
package com.galdalor.android.identity

internal class InstantiationBlocker private constructor()
