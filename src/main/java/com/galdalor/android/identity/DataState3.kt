package com.galdalor.android.identity

/**
 * The result of a request that went through with a payload: [data] is what it returned (the success case of
 * [SealedHolder], beside ErrorResponseState and the payload-less objects).
 */
class DataState3<out T>(val data: T) : SealedHolder<T>()
