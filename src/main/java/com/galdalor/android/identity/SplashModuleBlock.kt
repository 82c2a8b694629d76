package com.galdalor.android.identity

import org.koin.core.module.Module

/**
 * Module body of the splash: the installed [SplashScreenConfiguration] and the [DelayPolicy] that
 * runs the app's initialization work, both as singles.
 */
class SplashModuleBlock(
    private val configuration: SplashScreenConfiguration,
    private val delay: DelayPolicy,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { configuration }
        module.single { delay }
    }
}
