/*
 * Turns the current SDD setup stream into a stream of LocalSddConfigurationItem for one account
 * overview entry. Setups that do not belong to the account are first mapped to null. Each
 * remaining value then picks either the setup's configuration or the empty configuration and is
 * combined with the account's id, name and IBAN. transformLatest drops the work for an older setup
 * as soon as a newer one arrives.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.zaldedor.mobile.sdd.domain.usecase.setup.GetSddSetupUseCase

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.galdalor.android.sddclient.api.SddClientApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal class SddConfigurationRepositoryImpl(
    private val sddClientApi: SddClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase,
    private val getSddSetupUseCase: GetSddSetupUseCase
) : SddConfigurationRepository {

    /**
     * A setup owned by a different account, or with no active own account, becomes null rather
     * than being filtered out, so downstream still reacts to it.
     */
    private suspend fun loadSddSetup(
        ownAccountId: String
    ): Flow<SddSetupItem?> = getSddSetupUseCase.invoke().transformLatest { setup ->
        emit(setup?.takeIf { it.activeSetupOwnAccount?.ownAccountId == ownAccountId })
    }

    private fun SddConfigurationItem.toConfigurationItem(
        accountSummary: AccountOverviewItem,
        activeOwnAccountId: String?,
        isEnabled: Boolean,
        isDefault: Boolean
    ) = LocalSddConfigurationItem(
        accountSummary.ownAccountId,
        accountSummary.accountName,
        accountSummary.iban,
        amountType,
        isDefault,
        isEnabled,
        customAmount,
        customRecurrence,
        activeOwnAccountId
    )

    private suspend fun observeConfiguration(
        activeOwnAccountId: String?,
        item: SddConfigurationItem,
        account: AccountOverviewItem,
        isEnabled: Boolean
    ): Flow<LocalSddConfigurationItem> = flow {
        // isDefault is true exactly when the chosen configuration equals the empty one, for
        // example when no matching active setup exists or its configurationItem is null.
        emit(
            item.toConfigurationItem(
                account,
                activeOwnAccountId,
                isEnabled,
                item == SddConfigurationItem.empty()
            )
        )
    }

    /**
     * Uses the setup's configuration only when the setup is active and belongs to [ownAccountId];
     * otherwise falls back to the empty configuration.
     */
    private fun getSddConfigurationItem(
        setup: SddSetupItem?,
        ownAccountId: String
    ): SddConfigurationItem =
        if (setup?.activeSetupOwnAccount?.ownAccountId == ownAccountId && setup.isActive == true) {
            // Reached only for an active setup of this account; a missing configurationItem still
            // falls back to empty, and a null isActive counts as inactive.
            setup.configurationItem ?: SddConfigurationItem.empty()
        } else {
            SddConfigurationItem.empty()
        }

    override suspend fun getSddConfiguration(
        account: AccountOverviewItem
    ): Flow<LocalSddConfigurationItem> =
        loadSddSetup(account.ownAccountId).transformLatest { setup ->
            val activeOwnAccountId = setup?.activeSetupOwnAccount?.ownAccountId
            // Since loadSddSetup already nulled foreign setups, activeOwnAccountId is either null
            // or this account's id; e.g. a setup owned by another account yields null, an empty
            // item, isEnabled false and isDefault true.
            val item = getSddConfigurationItem(setup, account.ownAccountId)
            emitAll(
                observeConfiguration(
                    activeOwnAccountId,
                    item,
                    account,
                    activeOwnAccountId == account.ownAccountId
                )
            )
        }

    sealed class Result {
        object Failure : Result()
        object Success : Result()
    }
}
