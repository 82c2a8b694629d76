/*
 * Declares an empty sealed base class; its subclasses must share its module and package.
 */
package com.galdalor.android.identity

sealed class SealedModel
