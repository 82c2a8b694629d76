/*
 * Groups the parameters for a wizard setup request into an immutable holder that callers fill in
 * through a mutable builder. createPostWizardSetup creates a fresh Builder, runs the caller's
 * initializer on it and then calls build, so both properties must be assigned inside the lambda.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.api

import com.galdalor.android.client.gen2.accesscontrolclient3.model.WizardUsersPermissionsSetup
import dev.drewhamilton.extracare.DataApi

object WizardApiParams {
    /** Create an instance of [PostWizardSetup] from a [PostWizardSetup.Builder] initializer. */
    fun createPostWizardSetup(
        initializer: PostWizardSetup.Builder.() -> Unit,
    ) = PostWizardSetup.Builder().apply(initializer).build()

    /** Parameters of a wizard setup request. */
    @DataApi
    data class PostWizardSetup(
        public val serviceAgreementId: kotlin.String,
        public val wizardUsersPermissionsSetup: WizardUsersPermissionsSetup,
    ) {
        /** Builder for [PostWizardSetup]. */
        public class Builder {
            /** See [PostWizardSetup.serviceAgreementId]. */
            public var serviceAgreementId: kotlin.String? = null

            /** See [PostWizardSetup.wizardUsersPermissionsSetup]. */
            public var wizardUsersPermissionsSetup: WizardUsersPermissionsSetup? = null

            /**
             * Both values are required. If either is still null, requireNotNull throws
             * IllegalArgumentException with "Required value was null." and no instance is created.
             */
            public fun build(): PostWizardSetup = PostWizardSetup(
                serviceAgreementId = requireNotNull(serviceAgreementId) { "Required value was null." },
                wizardUsersPermissionsSetup = requireNotNull(wizardUsersPermissionsSetup) { "Required value was null." }
            )
        }
    }
}
