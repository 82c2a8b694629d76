/*
 * Checks whether the selected own account already has a valid mandate and, if it does not, creates
 * one through the SDD client, turning every outcome into a CreateMandateResult. createMandate
 * drives the chain. checkMandate turns the fetched setup into a CheckMandateStatus. From that
 * status the code builds a Created result locally, passes an error through, or fetches the account
 * id and lets createMandateFlow make the network call. Each stage is joined with flatMapLatest, so
 * a new emission upstream cancels the work started for the previous one. createLocalConfiguration
 * and findConfigurationItem supply the configuration used on both Created paths.
 */
package com.zaldedor.mobile.sdd.domain.usecase

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.MandateStatusItem
import com.zaldedor.mobile.sdd.domain.model.SddConfigurationItem
import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.zaldedor.mobile.sdd.domain.model.SelectedAccountItem
import com.zaldedor.mobile.sdd.domain.usecase.mandate.CreateMandateUseCase
import com.zaldedor.mobile.sdd.domain.usecase.setup.GetSddSetupUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase.GetAccountIdResult
import com.galdalor.android.sddclient.api.SddClientApi
import com.galdalor.android.sddclient.model.response.CreateSddMandateResponse
import com.galdalor.android.utils.net.response.Response
import java.net.HttpURLConnection
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Keeps no state beyond its three collaborators, and each createMandate call builds fresh flows.
 */
class CreateMandateUseCaseImpl(
    private val sddClientApi: SddClientApi,
    private val accountOverviewUseCase: AccountOverviewUseCase,
    private val getSddSetupUseCase: GetSddSetupUseCase
) : CreateMandateUseCase {

    @FlowPreview
    override suspend fun createMandate(
        selectedAccount: SelectedAccountItem
    ): Flow<CreateMandateUseCase.CreateMandateResult> {
        // The mandate check is collected first, and each status it emits replaces the result flow
        // built for the previous status.
        return checkMandate(selectedAccount.ownAccountId).flatMapLatest { states ->
            when (states) {
                is CheckMandateStatus.Created -> {
                    // An existing mandate needs no network call. The result comes from the stored
                    // setup with an empty file reference and mandateSigned set to true. The terms
                    // flag is true only when the setup's flag is exactly true, so null counts as
                    // false.
                    flowOf(
                        CreateMandateUseCase.CreateMandateResult.Created(
                            createLocalConfiguration(
                                item = findConfigurationItem(
                                    states.setupItem,
                                    selectedAccount.ownAccountId
                                ),
                                selectedAccount = selectedAccount,
                                mandateId = "",
                                isExist = true,
                                termsAndConditionsAccepted = states.setupItem.termsAndConditionsAccepted == true
                            )
                        )
                    )
                }
                // Both error statuses map straight to the matching result without fetching the
                // account id.
                CheckMandateStatus.ServerError -> {
                    flowOf(CreateMandateUseCase.CreateMandateResult.ServerError)
                }
                CheckMandateStatus.Unauthorized -> {
                    flowOf(CreateMandateUseCase.CreateMandateResult.Unauthorized)
                }
                is CheckMandateStatus.NotCreated -> {
                    // The account id is fetched only when no valid mandate exists for this
                    // account, and its flow is again switched with flatMapLatest.
                    accountOverviewUseCase.getAccountId().flatMapLatest { response ->
                        when (response) {
                            is GetAccountIdResult.Success -> {
                                // setupItem may be null here when no setup exists at all. In that
                                // case findConfigurationItem falls back to the default
                                // configuration, and the ?. access makes the terms flag false.
                                createMandateFlow(
                                    accountId = response.accountId,
                                    configurationItem = findConfigurationItem(
                                        states.setupItem,
                                        selectedAccount.ownAccountId
                                    ),
                                    selectedAccount = selectedAccount,
                                    termsAndConditionsAccepted = states.setupItem?.termsAndConditionsAccepted == true
                                )
                            }
                            // Any account id result other than Success or Unauthorized is reported
                            // as a server error.
                            GetAccountIdResult.Unauthorized -> flowOf(
                                CreateMandateUseCase.CreateMandateResult.Unauthorized
                            )
                            else -> flowOf(
                                CreateMandateUseCase.CreateMandateResult.ServerError
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies name, id and IBAN from the selected account and the amount and recurrence fields from
     * the configuration. mandateId becomes fileReference, and isExist becomes mandateSigned, which
     * is true for a pre-existing mandate and false right after a new one is created.
     */
    private fun createLocalConfiguration(
        item: SddConfigurationItem,
        selectedAccount: SelectedAccountItem,
        mandateId: String,
        isExist: Boolean,
        termsAndConditionsAccepted: Boolean
    ) = LocalSddConfigurationItem(
        ownAccountId = selectedAccount.ownAccountId,
        ownAccountLocalName = selectedAccount.accountName,
        ownAccountIBAN = selectedAccount.iban,
        amountType = item.amountType,
        termsAndConditionAccepted = termsAndConditionsAccepted,
        mandateSigned = isExist,
        customAmount = item.customAmount,
        customRecurrence = item.customRecurrence,
        fileReference = mandateId,
    )

    /**
     * Uses the stored configuration only if the setup is active and its active own account matches
     * this user account. Otherwise, including a null setup or a null configuration, it falls back
     * to SddConfigurationItem.createDefault().
     */
    private fun findConfigurationItem(
        item: SddSetupItem?,
        userAccountId: String
    ) = if (
        item?.activeSetupOwnAccount?.ownAccountId == userAccountId &&
        item.isActive == true
    ) item.configurationItem ?: SddConfigurationItem.createDefault() else SddConfigurationItem.createDefault()

    /**
     * Intermediate outcome of checkMandate. NotCreated carries a nullable setup because a Success
     * with no setup item also counts as not created, while Created always has the setup in which
     * the account's valid mandate was found.
     */
    sealed class CheckMandateStatus {
        object Unauthorized : CheckMandateStatus()
        object ServerError : CheckMandateStatus()
        class NotCreated(val setupItem: SddSetupItem?) : CheckMandateStatus()
        class Created(val setupItem: SddSetupItem) : CheckMandateStatus()
    }

    /**
     * Matches accountId against the own accounts whose mandateStatus is VALID. An Unauthorized
     * fetch result maps to Unauthorized, and any other non-success result maps to ServerError.
     */
    @FlowPreview
    suspend fun checkMandate(accountId: String): Flow<CheckMandateStatus> =
        getSddSetupUseCase.fetchSddSetup().flatMapLatest { value ->
            when (value) {
                is GetSddSetupUseCase.SddSetupResult.Success -> {
                    val item = value.setupItem
                    // A successful fetch with no setup means no mandate exists yet.
                    if (item == null) {
                        flowOf(CheckMandateStatus.NotCreated(null))
                    } else {
                        // Account ids of all own accounts that already have a valid mandate
                        val mandates = item.setupOwnAccounts?.filter {
                            it.mandateStatus == MandateStatusItem.VALID
                        }?.joinToString(";") { it.ownAccountId ?: "" } ?: ""

                        // Example: VALID accounts with ids "A" and null join to "A;", which splits
                        // into "A" and "". An accountId of "A" then yields Created. Empty parts
                        // are skipped, so an empty accountId never matches a null id or the empty
                        // fallback string.
                        if (mandates.split(";").any { it.isNotEmpty() && it == accountId }) {
                            flowOf(CheckMandateStatus.Created(item))
                        } else {
                            flowOf(CheckMandateStatus.NotCreated(item))
                        }
                    }
                }
                GetSddSetupUseCase.SddSetupResult.Unauthorized -> {
                    flowOf(CheckMandateStatus.Unauthorized)
                }
                else -> flowOf(CheckMandateStatus.ServerError)
            }
        }

    /**
     * A cold flow, so the API call runs only when the flow is collected. It emits exactly one
     * result and then completes.
     */
    suspend fun createMandateFlow(
        accountId: String,
        configurationItem: SddConfigurationItem,
        selectedAccount: SelectedAccountItem,
        termsAndConditionsAccepted: Boolean
    ): Flow<CreateMandateUseCase.CreateMandateResult> = flow {
        // suspendCoroutine turns the callback-based enqueue into a suspending call. The coroutine
        // resumes with whichever callback fires and stays suspended until one does.
        val callResult = suspendCoroutine<CallResult<Any>> {
            sddClientApi.createMandate(
                accountId = accountId,
                selectedOwnAccountId = selectedAccount.ownAccountId
            ).enqueue(object : ResponseListener<CreateSddMandateResponse> {
                override fun onSuccess(payload: CreateSddMandateResponse) {
                    // The payload's runtime class is checked against CreateSddMandateResponse. On
                    // a mismatch the code produces an Error carrying the GENERAL_TARGETING_ERROR
                    // code and a message that names both classes.
                    if (CreateSddMandateResponse::class.java.isAssignableFrom(
                            payload!!::class.java
                        )
                    ) {
                        it.resume(
                            CallResult.Success(data = payload)
                        )
                    } else {
                        it.resume(
                            CallResult.Error(
                                errorResponse = Response().apply {
                                    responseCode = ErrorCodes.GENERAL_TARGETING_ERROR.code
                                    errorMessage = "Expected " + CreateSddMandateResponse::class.java.toString() + " but got " + payload.javaClass.toString()
                                }
                            )
                        )
                    }
                }

                // Error responses are passed through unchanged so that their response code can be
                // inspected below.
                override fun onError(errorResponse: Response) {
                    it.resume(
                        CallResult.Error(
                            errorResponse = errorResponse
                        )
                    )
                }
            })
        }

        val mappedResult = when (callResult) {
            is CallResult.Success -> {
                // This cast matches the only Success built above, which always wraps a
                // CreateSddMandateResponse.
                val successResult = callResult.data as CreateSddMandateResponse

                // The new mandate's id is stored as the file reference, and mandateSigned is false
                // because the mandate was only just created.
                CreateMandateUseCase.CreateMandateResult.Created(
                    localSddConfigurationItem = createLocalConfiguration(
                        item = configurationItem,
                        selectedAccount = selectedAccount,
                        mandateId = successResult.mandateId,
                        isExist = false,
                        termsAndConditionsAccepted = termsAndConditionsAccepted
                    )
                )
            }
            is CallResult.Error -> {
                // Only HTTP 401 maps to Unauthorized. Any other code, including the targeting
                // error code set above, becomes ServerError.
                if (callResult.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    CreateMandateUseCase.CreateMandateResult.Unauthorized
                } else {
                    CreateMandateUseCase.CreateMandateResult.ServerError
                }
            }
            else -> CreateMandateUseCase.CreateMandateResult.ServerError
        }
        emit(mappedResult)
    }
}
