/*
 * Declares an empty internal abstract class with no members or constructor parameters.
 */
package com.galdalor.android.identity

internal abstract class AbstractHolder
