/*
 * Sealed base that limits Holder subclasses to this package and module.
 */
package com.galdalor.android.identity

sealed class BaseHolder : Holder()
