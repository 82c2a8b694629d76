/*
 * Sealed class with no members, so all of its subclasses must be declared in this package.
 */
package com.galdalor.android.identity

sealed class PrivateConstructorBase7
