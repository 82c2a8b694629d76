/*
 * Provides a builder-lambda factory for LeftToSpendGetResponseBody.
 */
package com.galdalor.android.client.gen2.transactionsclient2.model

/**
 * Sets Builder properties inside the lambda, then calls build().
 */
inline fun LeftToSpendGetResponseBody(initializer: LeftToSpendGetResponseBody.Builder.() -> Unit): LeftToSpendGetResponseBody{
    return LeftToSpendGetResponseBody.Builder()
        .apply { initializer() }
        .build()
}
