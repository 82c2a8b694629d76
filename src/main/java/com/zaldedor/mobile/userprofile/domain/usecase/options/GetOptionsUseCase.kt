/*
 * Declares a suspending lookup that returns a server error or three boolean flags.
 */
package com.zaldedor.mobile.userprofile.domain.usecase.options

/**
 * A use case for retrieving the options.
 */
interface GetOptionsUseCase {
    /**
     * May return null, which is separate from both result cases.
     */
    suspend fun getOptions(): GetOptionsResult?

    sealed class GetOptionsResult {
        object ServerError : GetOptionsResult()
        class Options2(
            val first: Boolean,
            val second: Boolean,
            val third: Boolean
        ): GetOptionsResult()
    }
}
