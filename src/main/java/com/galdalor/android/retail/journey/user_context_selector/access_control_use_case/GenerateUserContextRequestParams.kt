/*
 * Carries the service agreement id for user context generation; instances come only from the
 * internal Builder, whose id stays nullable until build.
 */
package com.galdalor.android.retail.journey.user_context_selector.access_control_use_case

import dev.drewhamilton.poko.Poko

@Poko
class GenerateUserContextRequestParams private constructor(
    val serviceAgreementId: String
) {

    internal class Builder {
        var serviceAgreementId: String? = null

        /**
         * requireNotNull throws IllegalArgumentException if serviceAgreementId was never set.
         */
        fun build(): GenerateUserContextRequestParams =
            GenerateUserContextRequestParams(
                serviceAgreementId = requireNotNull(serviceAgreementId)
            )
    }
}
