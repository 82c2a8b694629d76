package com.galdalor.android.identity

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorEntryParams
import com.galdalor.android.Backbase
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import java.time.Clock

/**
 * The pockets journey's own definitions, which the app that shows the journey loads: its view models and navigators,
 * over the configuration and the pockets use case that the app gives in its PocketsScope slots.
 */
class PocketsModuleDeclaration : (Module) -> Unit {

    override fun invoke(module: Module) {
        with(module) {
            factory<PocketsJourneyConfiguration> { pocketsScope().get() }
            factory<OtpDataSource> { pocketsScope().get() }
            factory { DispatcherScope() }
            // The tutorial is shown once: its flag is kept in the encrypted storage plugin.
            factory<TutorialStateStore> {
                PocketsTutorialStore(Backbase.requireInstance().getRegisteredPlugin(EncryptedStorage::class.java)!!)
            }
            viewModel { OverviewViewModelDefinition.INSTANCE.create(this, it) }
            viewModel(PocketsJourneyScope.qualifier) { (navController: NavController) -> TutorialViewModel(navController) }
            factory(PocketsJourneyScope.qualifier) { (navController: NavController) -> TutorialNavigator(navController) }
            factory<CreatePocketNavigationProvider>(PocketsJourneyScope.qualifier) { (navController: NavController) ->
                OverviewNavigator(navController)
            }
            factory { ClockProvider(Clock.systemDefaultZone()) }
            viewModel { PocketCreationViewModelDefinition.INSTANCE.create(this, it) }
            viewModel { PocketPickerViewModel(get()) }
            viewModel { PocketDateViewModelDefinition.INSTANCE.create(this, it) }
            factory { NavControllerNavigatorDefinition.INSTANCE.create(this, it) }
            viewModel { PocketReviewViewModelDefinition.INSTANCE.create(this, it) }
            // Details, adding and withdrawing money and the account selector: their use cases are the PocketsScope slots
            viewModel { PocketTransactionsViewModelDefinition.INSTANCE.create(pocketsScope(), it) }
            viewModel { AmountInputViewModelDefinition.INSTANCE.create(pocketsScope(), it) }
            viewModel { (entry: AddMoneyEntryParams) -> AddMoneyViewModel(get(), get(), pocketsScope().get(), entry) }
            viewModel { (entry: AccountSelectorEntryParams) ->
                AccountSelectorViewModel(pocketsScope().get(), get(), get(), entry)
            }
        }
    }

    private fun Scope.pocketsScope(): Scope =
        getKoin().getOrCreateScope(POCKETS_SCOPE_ID, TypeQualifier(PocketsScope::class))

    companion object {
        const val POCKETS_SCOPE_ID = "pocketsJourney"
    }
}
