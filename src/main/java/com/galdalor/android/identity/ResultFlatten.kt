package com.galdalor.android.identity

/**
 * A Result that holds another Result, as one: runCatching around a call that itself answers with a Result. The outer
 * failure (the call threw) or the inner one (the call answered with a failure) becomes the failure.
 */
internal fun <T> Result<Result<T>>.flatten(): Result<T> = fold(onSuccess = { it }, onFailure = { Result.failure(it) })
