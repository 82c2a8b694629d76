/*
 * Empty abstract base class with no members; subclasses supply everything.
 */
package com.galdalor.android.identity

abstract class PrivateConstructorBase6
