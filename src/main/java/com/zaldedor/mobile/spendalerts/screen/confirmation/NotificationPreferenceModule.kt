/*
 * Binds the two spend-alert use case interfaces to their implementations as Koin singletons, so
 * every injection of an interface shares one instance.
 */
package com.zaldedor.mobile.spendalerts.screen.confirmation

import com.zaldedor.mobile.spendalerts.screen.confirmation.usecase.SpendAlertsUseCase
import com.zaldedor.mobile.spendalerts.screen.confirmation.usecase.SpendAlertsUseCaseImpl
import com.zaldedor.mobile.spendalerts.screen.confirmation.usecase.SystemNotificationSettingsUseCase
import com.zaldedor.mobile.spendalerts.screen.confirmation.usecase.SystemNotificationSettingsUseCaseImpl
import org.koin.dsl.module

internal val notificationPreferenceModule = module {
    single<SpendAlertsUseCase> {
        // Koin resolves both get() calls by the constructor's parameter types, so each type must
        // be registered in a loaded module.
        SpendAlertsUseCaseImpl(get(), get())
    }
    single<SystemNotificationSettingsUseCase> {
        SystemNotificationSettingsUseCaseImpl(get())
    }
}
