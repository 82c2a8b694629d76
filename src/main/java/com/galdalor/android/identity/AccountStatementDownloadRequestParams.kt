/*
 * Holds the uid and inline flag for a statement download request; the constructor is private, so
 * instances come only from the nested builder.
 */
package com.galdalor.android.identity

data class AccountStatementDownloadRequestParams private constructor(
    val uid: String,
    val inline: Boolean) {

    class AccountStatementDownloadRequestParamsBuilder {
        var uid: String? = null
        var isInline: Boolean = true


        fun build(): AccountStatementDownloadRequestParams {

            // A missing uid fails the build at once, while isInline needs no check because it
            // defaults to true.
            val uid = uid ?: throw IllegalArgumentException(
                "uid for downloading the statement must not be null!"
            )

            return AccountStatementDownloadRequestParams(uid, isInline)
        }


    }
}
