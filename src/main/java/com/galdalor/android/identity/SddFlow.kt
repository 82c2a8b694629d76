/*
 * Turns an SDD configuration item into flows of outcomes or events for the SddConfigurationSource
 * contract. Saving starts from a flow of one event built from the item's mandate and terms flags,
 * then chains it through SddSelectionContinuation. Removing first fetches the account overview and
 * maps each auth input to a declined, confirmed or detail-loading flow.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.galdalor.android.sddclient.api.SddClientApi
import java.math.BigDecimal
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Holds the business logic for Sdd flow that does not need UI and context.
 * */
internal class SddFlow(
    private val sddClientApi: SddClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase,
) : SddConfigurationSource {

    /**
     * Yields the custom amount only for CUSTOM amount types; any other type gives null even if a
     * custom amount is stored.
     */
    private fun resolveCustomAmount(item: LocalSddConfigurationItem): BigDecimal? =
        if (item.amountType == SddAmountType.CUSTOM) {
            item.customAmount
        } else null

    /**
     * Same rule as the amount: recurrence counts only when the amount type is CUSTOM.
     */
    private fun resolveCustomRecurrence(item: LocalSddConfigurationItem): Boolean? =
        if (item.amountType == SddAmountType.CUSTOM) {
            item.customRecurrence
        } else null

    /**
     * An EmptyInputError input goes on to load details for the account id it holds, Denied becomes
     * Declined, and every other input becomes Confirmed.
     */
    private suspend fun mapMandateStatus(
        authInput: AccountOverviewUseCase.AuthInput,
        item: LocalSddConfigurationItem
    ) =
        when (authInput) {
            is EmptyInputError -> loadSddDetails(authInput.get(), item)
            AccountOverviewUseCase.AuthInput.Denied -> flowOf(SddConfigurationSource.SddOutcome.Declined)
            else -> flowOf(SddConfigurationSource.SddOutcome.Confirmed)
        }

    private suspend fun loadSddDetails(accountId: String, item: LocalSddConfigurationItem) =
        flow(SddDetailsLoader(this, accountId, item, null))

    /**
     * A null mandateSigned counts as false, so only an explicit true emits MandateSigned.
     */
    override suspend fun saveConfigurationItem(item: LocalSddConfigurationItem) =
        flowOf(
            if (item.mandateSigned == true) {
                SddEvent.MandateSigned
            } else {
                // Null flags become false in the scroll edge state.
                SddScrollEdgeState(
                    item.termsAndConditionAccepted == true,
                    item.mandateSigned == true,
                )
            }
        ).flatMapConcat(SddSelectionContinuation(item, this, null))

    /**
     * flatMapConcat handles each emitted auth input in order, finishing one mapped flow before the
     * next.
     */
    override suspend fun removeConfigurationItem(item: LocalSddConfigurationItem) =
        accountOverviewUseCase.getAccountOverview().flatMapConcat { authInput ->
            mapMandateStatus(authInput, item)
        }

    sealed class SddEvent {
        object MandateSigned : SddEvent()
    }
}
