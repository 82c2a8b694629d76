/*
 * Welcome-screen state whose flag is true only after a MaintenanceException.
 */
package com.zaldedor.mobile.card_registration.ui.welcome

@Suppress("KDocMissingDocumentation")
internal class MaintenanceState(val enabled: Boolean) :
    WelcomeViewModel.State()
