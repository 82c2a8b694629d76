/*
 * Turns each SddSetupResult into a Flow. A setup item becomes one LocalSddConfigurationState built
 * through owner for the selected account. Loading and Idle each become a single outcome.
 * SddSetupItemState2 is answered by transforming the account-overview flow.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

class ConsentStateLambda(
    private val owner: SddConfigurationRepositoryImpl,
    private val config: SelectedAccount,
) : suspend (SddSetupResult) -> Any? {
    override suspend fun invoke(state: SddSetupResult): Any? {
        // This when is an expression with no else, so a new SddSetupResult subtype fails to
        // compile until it gets a branch here.
        return when (state) {
            is SddSetupItemState -> {
                // The product comes from the setup item and the account id text. In the item built
                // from it, a null termsAndConditionsAccepted counts as not accepted.
                val product = owner.invoke2(state.setupItem, config.ownAccountIdText)
                flowOf(
                    LocalSddConfigurationState(
                        owner.toLocalConfigurationItem(
                            product,
                            config,
                            "",
                            true,
                            state.setupItem.termsAndConditionsAccepted == true
                        )
                    )
                )
            }

            SddSetupResult.Loading -> flowOf(ActionInvoker.Outcome.Done)
            SddSetupResult.Idle -> flowOf(ActionInvoker.Outcome.Idle)
            is SddSetupItemState2 -> owner.accountOverviewUseCase()
                .transform(SddSetupEventHandler(owner, state, config, null))
        }
    }
}
