/*
 * Defines one request-parameter type per approval endpoint, and each holds a single required
 * approvalId. Every type has a mutable Builder whose build passes approvalId through
 * requireNotNull, so an unset id throws IllegalArgumentException instead of producing an object.
 * The create functions at the bottom make a fresh Builder, run the caller's initializer lambda on
 * it and then call build. For example, createPostApproveApprovalRequest { approvalId = "42" }
 * yields PostApproveApprovalRequest("42"). Only the builders hold mutable state, and each create
 * call uses its own builder.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import dev.drewhamilton.extracare.DataApi

public object ApprovalsApiParams {

    @DataApi
    public data class GetPresentationDataGroupApprovalDetailsItem(
        val approvalId: String
    ) {

        /**
         * Starts with approvalId null, and the caller must assign it before build. It may be
         * reassigned any number of times, since build reads only the last value.
         */
        public class Builder {
            public var approvalId: String? = null

            /**
             * Throws IllegalArgumentException while approvalId is still null. An empty string
             * passes, because only nullness is checked.
             */
            public fun build(): GetPresentationDataGroupApprovalDetailsItem {
                return GetPresentationDataGroupApprovalDetailsItem(
                    approvalId = requireNotNull(approvalId)
                )
            }
        }

    }

    @DataApi
    public data class GetPresentationFunctionGroupApprovalDetailsItem(
        val approvalId: String
    ) {

        public class Builder {
            public var approvalId: String? = null

            public fun build(): GetPresentationFunctionGroupApprovalDetailsItem {
                return GetPresentationFunctionGroupApprovalDetailsItem(
                    approvalId = requireNotNull(approvalId)
                )
            }
        }

    }

    @DataApi
    public data class GetPresentationPermissionsApprovalDetailsItem(
        val approvalId: String
    ) {

        public class Builder {
            public var approvalId: String? = null

            public fun build(): GetPresentationPermissionsApprovalDetailsItem {
                return GetPresentationPermissionsApprovalDetailsItem(
                    approvalId = requireNotNull(approvalId)
                )
            }
        }

    }

    @DataApi
    public data class GetServiceAgreementApprovalDetailsItem(
        val approvalId: String
    ) {

        public class Builder {
            public var approvalId: String? = null

            public fun build(): GetServiceAgreementApprovalDetailsItem {
                return GetServiceAgreementApprovalDetailsItem(
                    approvalId = requireNotNull(approvalId)
                )
            }
        }

    }

    @DataApi
    public data class GetWizardApprovalDetails(
        val approvalId: String
    ) {

        public class Builder {
            public var approvalId: String? = null

            /**
             * Applies the same null check. The builder can be reused, and each build call creates
             * a new instance from its current approvalId.
             */
            public fun build(): GetWizardApprovalDetails {
                return GetWizardApprovalDetails(
                    approvalId = requireNotNull(approvalId)
                )
            }
        }

    }

    @DataApi
    public data class PostApproveApprovalRequest(
        val approvalId: String
    ) {

        public class Builder {
            public var approvalId: String? = null

            public fun build(): PostApproveApprovalRequest {
                return PostApproveApprovalRequest(
                    approvalId = requireNotNull(approvalId)
                )
            }
        }

    }

    @DataApi
    public data class PostRejectApprovalRequest(
        val approvalId: String
    ) {

        public class Builder {
            public var approvalId: String? = null

            public fun build(): PostRejectApprovalRequest {
                return PostRejectApprovalRequest(
                    approvalId = requireNotNull(approvalId)
                )
            }
        }

    }

    /**
     * The lambda runs with the Builder as its receiver, so it can assign approvalId directly. If
     * the lambda leaves approvalId unset, the exception from build reaches the caller of this
     * function.
     */
    public fun createGetPresentationDataGroupApprovalDetailsItem(
        initializer: GetPresentationDataGroupApprovalDetailsItem.Builder.() -> Unit
    ): GetPresentationDataGroupApprovalDetailsItem {
        return GetPresentationDataGroupApprovalDetailsItem.Builder().apply(initializer).build()
    }

    public fun createGetPresentationFunctionGroupApprovalDetailsItem(
        initializer: GetPresentationFunctionGroupApprovalDetailsItem.Builder.() -> Unit
    ): GetPresentationFunctionGroupApprovalDetailsItem {
        return GetPresentationFunctionGroupApprovalDetailsItem.Builder().apply(initializer).build()
    }

    public fun createGetPresentationPermissionsApprovalDetailsItem(
        initializer: GetPresentationPermissionsApprovalDetailsItem.Builder.() -> Unit
    ): GetPresentationPermissionsApprovalDetailsItem {
        return GetPresentationPermissionsApprovalDetailsItem.Builder().apply(initializer).build()
    }

    public fun createGetServiceAgreementApprovalDetailsItem(
        initializer: GetServiceAgreementApprovalDetailsItem.Builder.() -> Unit
    ): GetServiceAgreementApprovalDetailsItem {
        return GetServiceAgreementApprovalDetailsItem.Builder().apply(initializer).build()
    }

    public fun createGetWizardApprovalDetails(
        initializer: GetWizardApprovalDetails.Builder.() -> Unit
    ): GetWizardApprovalDetails {
        return GetWizardApprovalDetails.Builder().apply(initializer).build()
    }

    /**
     * Approve and reject parameters are created the same way. An initializer that sets nothing
     * throws instead of returning a request.
     */
    public fun createPostApproveApprovalRequest(
        initializer: PostApproveApprovalRequest.Builder.() -> Unit
    ): PostApproveApprovalRequest {
        return PostApproveApprovalRequest.Builder().apply(initializer).build()
    }

    public fun createPostRejectApprovalRequest(
        initializer: PostRejectApprovalRequest.Builder.() -> Unit
    ): PostRejectApprovalRequest {
        return PostRejectApprovalRequest.Builder().apply(initializer).build()
    }

}
