/*
 * Turns a local SDD configuration into a cold flow of push results. pushConfiguration first checks
 * the mandate flag. An unsigned configuration yields one Started result with its flags normalised
 * and makes no network call. A signed one fetches an account id and passes through pushForAccount
 * to pushToServer, which calls configureSdd once and maps the outcome to Completed, Unauthorized
 * or ServerError. retryPushConfiguration skips the mandate check and pushes with adjusted flags
 * along the same path.
 */
package com.zaldedor.mobile.sdd.domain.usecase

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SddAmountType
import com.zaldedor.mobile.sdd.domain.usecase.configuration.PushNewConfigurationUseCase
import com.zaldedor.mobile.sdd.domain.usecase.configuration.PushNewConfigurationUseCase.PushNewConfigurationResult
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase.GetAccountIdResult
import com.galdalor.android.sddclient.api.SddClientApi
import com.galdalor.android.sddclient.model.request.ConfigureSddRequest
import core.network.call.result.mapping.mapCallResult
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import java.math.BigDecimal
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

/**
 * Handles pushing SDD configuration to the backend.
 */
internal class PushNewConfigurationUseCaseImpl(
    private val sddClientApi: SddClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase,
) : PushNewConfigurationUseCase {

    /**
     * Internal decision value that picks between answering locally and contacting the server.
     */
    sealed class CheckMandateStatus {
        object ProcessFurther : CheckMandateStatus()
        /**
         * Both flags are non-null here: a null in the configuration becomes false, so terms null
         * and mandate null give Incomplete(false, false).
         */
        class Incomplete(val termsAndConditionAccepted: Boolean, val mandateSigned: Boolean) : CheckMandateStatus()
    }

    /**
     * Nothing runs until the returned flow is collected; the account lookup and request start
     * inside flatMapLatest.
     */
    @FlowPreview
    override suspend fun pushConfiguration(
        localSddConfiguration: LocalSddConfigurationItem,
    ): Flow<PushNewConfigurationResult> {
        val checkMandateStatus =
            if (localSddConfiguration.mandateSigned == true) {
                // Mandate already signed: the configuration is pushed to the server.
                CheckMandateStatus.ProcessFurther
            } else {
                // This branch is reached only when mandateSigned is not true, so the second
                // argument is always false; terms true with mandate null gives Incomplete(true,
                // false).
                CheckMandateStatus.Incomplete(
                    localSddConfiguration.termsAndConditionAccepted == true,
                    localSddConfiguration.mandateSigned == true,
                )
            }

        // flowOf emits a single value, so flatMapLatest only forwards the one inner flow chosen
        // below and never cancels a previous one.
        return flowOf(checkMandateStatus).flatMapLatest {
            when (it) {
                is CheckMandateStatus.Incomplete -> flowOf(
                    PushNewConfigurationResult.Started(
                        LocalSddConfigurationItem(
                            localSddConfiguration.ownAccountId,
                            localSddConfiguration.ownAccountLocalName,
                            localSddConfiguration.ownAccountIBAN,
                            localSddConfiguration.amountType,
                            it.termsAndConditionAccepted,
                            it.mandateSigned,
                            localSddConfiguration.customAmount,
                            localSddConfiguration.customRecurrence,
                            localSddConfiguration.fileReference,
                        ),
                    ),
                )
                // Terms, mandate and fileReference are cleared to null before sending, so the
                // request carries only the account, amount type and custom values.
                CheckMandateStatus.ProcessFurther -> {
                    // Each emitted account-id result starts a push; a newer emission cancels an
                    // inner push flow that is still running.
                    accountOverviewUseCase.getAccountId().flatMapLatest { accountId ->
                        pushForAccount(
                            accountId,
                            LocalSddConfigurationItem(
                                localSddConfiguration.ownAccountId,
                                localSddConfiguration.ownAccountLocalName,
                                localSddConfiguration.ownAccountIBAN,
                                localSddConfiguration.amountType,
                                termsAndConditionAccepted = null,
                                mandateSigned = null,
                                customAmount = localSddConfiguration.customAmount,
                                customRecurrence = localSddConfiguration.customRecurrence,
                                fileReference = null,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Pushes whatever the mandate state. For example, terms true and mandate false become terms
     * null and mandate true; copy keeps every other field, including fileReference, which
     * pushConfiguration clears.
     */
    override suspend fun retryPushConfiguration(localSddConfiguration: LocalSddConfigurationItem) =
        accountOverviewUseCase.getAccountId().flatMapLatest { accountId ->
            // Flags that are already true are sent as null, the others as true.
            val retryLocalSddConfiguration = localSddConfiguration.copy(
                termsAndConditionAccepted = if (localSddConfiguration.termsAndConditionAccepted == true) {
                    null
                } else {
                    true
                },
                mandateSigned = if (localSddConfiguration.mandateSigned == true) null else true,
            )

            // Shares pushForAccount with pushConfiguration, so the same mapping of account lookup
            // results applies.
            pushForAccount(accountId, retryLocalSddConfiguration)
        }

    /**
     * Only Success reaches the network. Unauthorized becomes a single Unauthorized result, and any
     * other lookup result becomes a single ServerError without a request.
     */
    suspend fun pushForAccount(
        getAccountIdResult: GetAccountIdResult,
        localSddConfiguration: LocalSddConfigurationItem,
    ): Flow<PushNewConfigurationResult> {
        return when (getAccountIdResult) {
            is GetAccountIdResult.Success -> pushToServer(
                getAccountIdResult.accountId,
                localSddConfiguration,
            )
            GetAccountIdResult.Unauthorized -> flowOf(PushNewConfigurationResult.Unauthorized)
            else -> flowOf(PushNewConfigurationResult.ServerError)
        }
    }

    /**
     * Emits exactly one result per collection, and every new collection repeats the configureSdd
     * request.
     */
    suspend fun pushToServer(
        accountId: String,
        localSddConfiguration: LocalSddConfigurationItem,
    ): Flow<PushNewConfigurationResult> {
        return flow {
            // The amount type is sent as its toString() text, and the custom amount and recurrence
            // are sent only for the CUSTOM type.
            val result = sddClientApi.configureSdd(
                ConfigureSddRequest(
                    accountId,
                    localSddConfiguration.ownAccountId,
                    localSddConfiguration.amountType.toString(),
                    localSddConfiguration.termsAndConditionAccepted,
                    localSddConfiguration.mandateSigned,
                    customAmountOf(localSddConfiguration),
                    customRecurrenceOf(localSddConfiguration),
                    localSddConfiguration.fileReference,
                ),
            ).mapCallResult()

            // Completed carries the configuration that was sent, not data returned by the server.
            emit(
                when (result) {
                    is CallResult.Success -> PushNewConfigurationResult.Completed(
                        localSddConfiguration,
                    )
                    is CallResult.Error -> when (result.errorResponse.responseCode) {
                        // Only HTTP 401 is told apart. Other error codes, and results that are
                        // neither Success nor Error, all become ServerError.
                        HTTP_UNAUTHORIZED -> PushNewConfigurationResult.Unauthorized
                        else -> PushNewConfigurationResult.ServerError
                    }
                    else -> PushNewConfigurationResult.ServerError
                },
            )
        }
    }

    /**
     * For any type other than CUSTOM the amount is dropped, so a non-CUSTOM type with customAmount
     * 50 sends null.
     */
    private fun customAmountOf(localSddConfiguration: LocalSddConfigurationItem): BigDecimal? =
        if (localSddConfiguration.amountType != SddAmountType.CUSTOM) null else localSddConfiguration.customAmount

    /**
     * Follows the same rule as customAmountOf, so recurrence is sent only for the CUSTOM amount
     * type.
     */
    private fun customRecurrenceOf(localSddConfiguration: LocalSddConfigurationItem): Boolean? =
        if (localSddConfiguration.amountType != SddAmountType.CUSTOM) null else localSddConfiguration.customRecurrence
}
