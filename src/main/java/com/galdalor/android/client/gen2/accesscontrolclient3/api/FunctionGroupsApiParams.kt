/*
 * Holds the immutable argument objects for each FunctionGroupsApi call, plus DSL-style helpers
 * that build them. Each buildX function creates the matching Builder, runs the caller's lambda on
 * it so the nullable fields can be set in any order, and then calls build(). build() uses
 * requireNotNull, so any required field still null becomes an IllegalArgumentException. For
 * example, buildGetFunctionGroupById { id = "42" } returns GetFunctionGroupById(id = "42"), while
 * an empty lambda throws.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.client.gen2.accesscontrolclient3.model.FunctionGroupItemBase
import com.galdalor.android.client.gen2.accesscontrolclient3.model.FunctionGroupItemPut
import dev.drewhamilton.extracare.DataApi

public object FunctionGroupsApiParams {
    /**
     * Because the function is inline, the lambda is inlined at the call site rather than
     * allocated, and the Builder is discarded after build().
     */
    public inline fun buildDeleteFunctionGroupById(builder: DeleteFunctionGroupById.Builder.() -> Unit): DeleteFunctionGroupById {
        return DeleteFunctionGroupById.Builder().apply(builder).build()
    }

    public inline fun buildGetFunctionGroupById(builder: GetFunctionGroupById.Builder.() -> Unit): GetFunctionGroupById {
        return GetFunctionGroupById.Builder().apply(builder).build()
    }

    public inline fun buildGetFunctionGroups(builder: GetFunctionGroups.Builder.() -> Unit): GetFunctionGroups {
        return GetFunctionGroups.Builder().apply(builder).build()
    }

    public inline fun buildPostFunctionGroup(builder: PostFunctionGroup.Builder.() -> Unit): PostFunctionGroup {
        return PostFunctionGroup.Builder().apply(builder).build()
    }

    public inline fun buildPutFunctionGroupById(builder: PutFunctionGroupById.Builder.() -> Unit): PutFunctionGroupById {
        return PutFunctionGroupById.Builder().apply(builder).build()
    }

    @DataApi
    public data class DeleteFunctionGroupById(
        public val id: String,
    ) {
        /**
         * Fields start as null so that an unset value is caught in build() instead of being filled
         * with a default.
         */
        public class Builder() {
            public var id: String? = null

            public fun build(): DeleteFunctionGroupById {
                return DeleteFunctionGroupById(id = requireNotNull(id))
            }
        }
    }

    @DataApi
    public data class GetFunctionGroupById(
        public val id: String,
    ) {
        public class Builder() {
            public var id: String? = null

            public fun build(): GetFunctionGroupById {
                return GetFunctionGroupById(id = requireNotNull(id))
            }
        }
    }

    /**
     * serviceAgreementId is required here, and FunctionGroupsApi sends it as a query parameter.
     */
    @DataApi
    public data class GetFunctionGroups(
        public val serviceAgreementId: String,
    ) {
        public class Builder() {
            public var serviceAgreementId: String? = null

            public fun build(): GetFunctionGroups {
                return GetFunctionGroups(serviceAgreementId = requireNotNull(serviceAgreementId))
            }
        }
    }

    @DataApi
    public data class PostFunctionGroup(
        public val functionGroupItemBase: FunctionGroupItemBase,
    ) {
        public class Builder() {
            /**
             * Holds the model that postFunctionGroup serializes to JSON as the request body.
             */
            public var functionGroupItemBase: FunctionGroupItemBase? = null

            public fun build(): PostFunctionGroup {
                return PostFunctionGroup(functionGroupItemBase = requireNotNull(functionGroupItemBase))
            }
        }
    }

    @DataApi
    public data class PutFunctionGroupById(
        public val id: String,
        public val functionGroupItemPut: FunctionGroupItemPut,
    ) {
        public class Builder() {
            public var id: String? = null

            public var functionGroupItemPut: FunctionGroupItemPut? = null

            /**
             * Arguments are evaluated in order, so when both fields are missing the exception is
             * raised for id first.
             */
            public fun build(): PutFunctionGroupById {
                return PutFunctionGroupById(id = requireNotNull(id), functionGroupItemPut =
                        requireNotNull(functionGroupItemPut))
            }
        }
    }
}
