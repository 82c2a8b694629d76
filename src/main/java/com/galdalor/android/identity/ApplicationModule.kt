package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.common.NotificationsAppStateProvider
import org.koin.core.module.Module

/**
 * Module body of the universal app's own objects: the one [NotificationsAppStateProvider] that
 * session changes switch on and off (BackbaseInitializer2) and the push manager reads as its
 * app state.
 */
class ApplicationModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { NotificationsAppStateProvider() }
    }
}
