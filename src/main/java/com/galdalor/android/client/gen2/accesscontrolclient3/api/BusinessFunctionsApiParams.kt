/*
 * Holds the optional filters for listing business functions, with a Builder and a create function
 * that applies an initializer lambda to it. Every field defaults to null, so build never fails,
 * and an empty initializer yields a value whose fields are all null. Null fields add no query
 * parameter in BusinessFunctionsApi.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import dev.drewhamilton.extracare.DataApi

public object BusinessFunctionsApiParams {

    @DataApi
    public data class GetAllBusinessFunctions(
        val privileges: List<String>? = null,
        val supportsLimit: Boolean? = null,
        val from: Int? = null,
        val size: Int? = null
    ) {

        public class Builder {
            public var privileges: List<String>? = null
            public var supportsLimit: Boolean? = null
            public var from: Int? = null
            public var size: Int? = null

            public fun build(): GetAllBusinessFunctions {
                return GetAllBusinessFunctions(
                    privileges = privileges,
                    supportsLimit = supportsLimit,
                    from = from,
                    size = size
                )
            }
        }

    }

    public fun createGetAllBusinessFunctions(
        initializer: GetAllBusinessFunctions.Builder.() -> Unit
    ): GetAllBusinessFunctions {
        return GetAllBusinessFunctions.Builder().apply(initializer).build()
    }

}
