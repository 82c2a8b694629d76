/*
 * Offers a builder-style DSL for GetProductKinds: the lambda sets fields on a fresh Builder, and
 * build() copies them into a read-only instance.
 */
package com.galdalor.android.client.gen2.arrangementclient2.api

import dev.drewhamilton.extracare.DataApi

public object ProductKindsApiParams {

    /**
     * Fields left unset in the initializer stay null, so an empty lambda yields a request without
     * Content-Language.
     */
    public fun getProductKinds(initializer: GetProductKinds.Builder.() -> Unit): GetProductKinds {
        return GetProductKinds.Builder().apply(initializer).build()
    }

    /**
     * The GetProductKinds request parameters.
     *
     * @property contentLanguage Sent as the Content-Language header
     */
    @DataApi
    public class GetProductKinds(
        public val contentLanguage: String? = null,
    ) {

        public class Builder {

            /**
             * Sets the supported language.
             */
            public var contentLanguage: String? = null

            public fun build(): GetProductKinds {
                return GetProductKinds(contentLanguage)
            }
        }
    }
}
