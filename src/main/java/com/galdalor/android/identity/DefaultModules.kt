package com.galdalor.android.identity

import com.galdalor.android.business.journey.common.user.StorageUserRepository
import com.galdalor.android.business.journey.common.user.UserRepository
import com.galdalor.android.listeners.SessionListener
import com.galdalor.android.retail.journey.SessionEmitter
import com.galdalor.android.retail.journey.app.common.session.CompositeSessionListener
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Definitions every universal app gets: the default [DeepLinkHandler] and one [CompositeSessionListener] that is the session emitter
 * the SDK reports session changes to and the registry screens add their listeners to, and the default [UserRepository].
 */
object DefaultModules {
    val instance: Module = module {
        single<DeepLinkHandler> { DeepLinkHandler.None }
        single { CompositeSessionListener() } binds arrayOf(SessionEmitter::class, SessionListenerRegistry::class, SessionListener::class)
        // The user repository the sign-in completion, the user context use case and the More toolbar read.
        single<UserRepository> { StorageUserRepository(get()) }
    }
}
