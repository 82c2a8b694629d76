/*
 * Declares a sealed base class that has no members of its own.
 */
package com.galdalor.android.identity

sealed class SealedHolder2
