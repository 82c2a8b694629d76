/*
 * A generic success-or-failure wrapper. Because Failure extends UseCaseResult<Nothing> and T is
 * covariant, one Failure type fits every result type.
 */
package com.galdalor.android.retail.journey.payments

import dev.drewhamilton.extracare.DataApi

sealed class UseCaseResult<out T> {
    @DataApi
    class Success<out T : Any>(val value: T): UseCaseResult<T>()

    @DataApi
    class Failure(val cause: Throwable?): UseCaseResult<Nothing>()
}
