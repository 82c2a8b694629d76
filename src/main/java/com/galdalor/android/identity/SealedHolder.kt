package com.galdalor.android.identity

/**
 * Result of loading transaction data such as check images. Besides the objects below, Java
 * subclasses carry their own payload (ErrorResponseState holds the error response), so the
 * class is abstract rather than sealed.
 */
abstract class SealedHolder<out T> {

    /** Nothing was loaded. */
    object Empty : SealedHolder<Nothing>()

    /** The request went through with no payload to return. */
    object Singleton : SealedHolder<Nothing>()

    /** The data is not available, for example when the method is not implemented. */
    object Singleton2 : SealedHolder<Nothing>()
}
