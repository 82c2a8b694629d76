package com.galdalor.android.identity

import org.koin.core.module.Module

/**
 * Koin declarations that replace the identity journey configuration after the brand or the setup
 * state changed.
 */
internal class RefreshModule(private val identityConfiguration: IdentityConfiguration) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single(override = true) { identityConfiguration }
    }
}
