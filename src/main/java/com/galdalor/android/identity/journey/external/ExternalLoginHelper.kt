/*
 * Entry point for external login that takes its dependencies from the Koin instance in
 * GlobalContext and refuses to proceed unless the username screen is configured for external
 * login. Login first checks every dependency, then the launch mode, and only then looks each one
 * up again to build ExternalLogin. With no Koin instance, every resolver returns null and the
 * first check fails.
 */
package com.galdalor.android.identity.journey.external

import org.koin.core.context.GlobalContext
import com.galdalor.android.identity.IdentityConfiguration
import com.galdalor.android.identity.IdentityFlow
import com.galdalor.android.identity.IdentityJourneyNavigator
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.username.UsernameScreenConfiguration
import com.galdalor.android.identity.requireInjected
import com.galdalor.android.plugins.storage.StorageComponent

/**
 * Builds ExternalLogin from the Koin instance in GlobalContext, resolving every dependency
 * again on each call.
 */
internal object ExternalLoginHelper {

    /**
     * Null whenever GlobalContext holds no Koin instance.
     */
    private fun resolveAuthenticationUseCase(): AuthenticationUseCase? {
        return GlobalContext.getOrNull()?.get()
    }

    private fun resolveUsernameFlowConfiguration(): IdentityConfiguration? {
        return GlobalContext.getOrNull()?.get()
    }

    private fun resolveStorageComponent(): StorageComponent? {
        return GlobalContext.getOrNull()?.get()
    }

    private fun resolveIdentityFlow(): IdentityFlow? {
        return GlobalContext.getOrNull()?.get()
    }

    private fun resolveNavigationListener(): IdentityJourneyNavigator? {
        return GlobalContext.getOrNull()?.get()
    }

    @Throws(IllegalStateException::class)
    suspend fun login(username: CharArray, password: CharArray): ExternalLoginResult {
        // The order of these checks decides which missing dependency is reported first.
        AuthenticationUseCase::class.requireInjected(resolveAuthenticationUseCase())
        IdentityConfiguration::class.requireInjected(resolveUsernameFlowConfiguration())
        IdentityJourneyNavigator::class.requireInjected(resolveNavigationListener())
        IdentityFlow::class.requireInjected(resolveIdentityFlow())
        StorageComponent::class.requireInjected(resolveStorageComponent())

        // A null configuration or usernameScreen compares unequal to EXPECT_EXTERNAL_LOGIN, so it
        // also throws here.
        if (resolveUsernameFlowConfiguration()?.usernameScreen?.launchMode !=
            UsernameScreenConfiguration.LaunchMode.EXPECT_EXTERNAL_LOGIN
        ) {
            throw IllegalStateException("Cannot continue because UsernameScreenConfiguration.LaunchMode is not set to EXPECT_EXTERNAL_LOGIN.")
        }
        // Each dependency is looked up again here. They were checked above, but a null at this
        // point would throw IllegalArgumentException from requireNotNull, not the declared
        // IllegalStateException.
        return ExternalLogin(
            authenticationUseCase = requireNotNull(resolveAuthenticationUseCase()),
            identityNavigationListener = requireNotNull(resolveNavigationListener()),
            identityFlow = requireNotNull(resolveIdentityFlow()),
            credentialsStorage = requireNotNull(resolveStorageComponent())
        )
            .login(username, password)
    }


}
