/*
 * An empty abstract class that can only be subclassed, never created directly.
 */
package com.galdalor.android.identity

abstract class UninstantiableBase
