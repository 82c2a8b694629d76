package com.galdalor.android.identity

import com.galdalor.android.client.arrangementclient2.api.ArrangementsApi
import com.galdalor.android.client.arrangementclient2.model.AccountArrangementItem
import com.galdalor.android.client.arrangementclient2.model.AccountUserPreferences
import com.galdalor.android.client.arrangementclient2.model.MaskableAttribute
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's arrangements use case ([LoanSource]): one arrangement by id from the arrangements client, which the
 * account details view model loads a product from, an arrangement's unmasked attribute (a row's account number) and
 * its new alias (the account field editor).
 * Card images stay with the registry's default.
 */
class DefaultArrangementsUseCase @JvmOverloads constructor(
    private val arrangementsApi: ArrangementsApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : LoanSource by UseCaseRegistry.getSuspendingDataSource() {

    /**
     * [DataState4] with the mapped arrangement, or the error response in an [ApiResult2.ApiResponseResult].
     */
    override suspend fun getLoans(loanRequestParams: LoanRequestParams): Any =
        withContext(dispatcher) {
            when (val result = arrangementsApi.getArrangement(loanRequestParams.arrangementId).suspendAwait()) {
                is ApiResult.Success -> DataState4(result.data.toArrangementItem())
                is ApiResult.Error -> ApiResult2.ApiResponseResult(result.errorResponse)
            }
        }

    /** [DataState4] with the unmasked value, or the error response in an [ApiResult2.ApiResponseResult]. */
    override suspend fun getUnmaskedAttribute(getUnmaskedAttributeRequestParams: GetUnmaskedAttributeRequestParams): Any =
        withContext(dispatcher) {
            val params = getUnmaskedAttributeRequestParams
            val attribute = MaskableAttribute.valueOf(params.attributeName.name)
            when (val result = arrangementsApi.getUnmaskedAttribute(params.arrangementId, attribute).suspendAwait()) {
                is ApiResult.Success -> DataState4(result.data)
                is ApiResult.Error -> ApiResult2.ApiResponseResult(result.errorResponse)
            }
        }

    /** [ApiSuccess] once the arrangement's user preferences hold the new alias, or the error response. */
    override suspend fun submit(fieldUpdateParams: FieldUpdateParams): Any =
        withContext(dispatcher) {
            val preferences = AccountUserPreferences.Builder()
                .arrangementId(fieldUpdateParams.loanId).alias(fieldUpdateParams.newValue).build()
            when (val result = arrangementsApi.updateUserPreferences(preferences).suspendAwait()) {
                is ApiResult.Success -> ApiSuccess(Unit)
                is ApiResult.Error -> ApiResult2.ApiResponseResult(result.errorResponse)
            }
        }

    /** [ApiSuccess] once the arrangement's user preferences hold its visibility, or the error response. */
    override suspend fun fetch(preferences: PreferenceSource): Any =
        withContext(dispatcher) {
            val update = AccountUserPreferences.Builder()
                .arrangementId(preferences.accountId.orEmpty()).visible(preferences.enabled).build()
            when (val result = arrangementsApi.updateUserPreferences(update).suspendAwait()) {
                is ApiResult.Success -> ApiSuccess(Unit)
                is ApiResult.Error -> ApiResult2.ApiResponseResult(result.errorResponse)
            }
        }

    private fun AccountArrangementItem.toArrangementItem(): AccountArrangementItem2 {
        val item = this
        return AccountArrangementItem2.Builder().apply {
            id = item.id
            productId = item.productId
            currency = item.currency
            productKindName = item.productKindName
            productTypeName = item.productTypeName
            legalEntityIds = item.legalEntityIds
            parentId = item.parentId
            name = item.name
            displayName = item.displayName
            bookedBalance = item.bookedBalance
            availableBalance = item.availableBalance
            creditLimit = item.creditLimit
            remainingCredit = item.remainingCredit
            outstandingPayment = item.outstandingPayment
            creditLimitUsage = item.creditLimitUsage
            accruedInterest = item.accruedInterest
            accountInterestRate = item.accountInterestRate
            minimumRequiredBalance = item.minimumRequiredBalance
            iban = item.IBAN
            bban = item.BBAN
            bic = item.BIC
            number = item.number
            accountOpeningDate = item.accountOpeningDate
            accountHolderNames = item.accountHolderNames
            externalTransferAllowed = item.externalTransferAllowed
            urgentTransferAllowed = item.urgentTransferAllowed
            creditAccount = item.creditAccount
            debitAccount = item.debitAccount
            additions = item.additions
            // The product builders require the card set; an account without cards has an empty one.
            debitCards = item.debitCards.orEmpty().map { card ->
                DebitCardItem2.Builder().apply {
                    number = card.number
                    expiryDate = card.expiryDate
                    cardId = card.cardId
                    cardHolderName = card.cardholderName
                    cardType = card.cardType
                    cardStatus = card.cardStatus
                    setAdditions(card.additions)
                }.build()
            }.toSet()
        }.build()
    }
}
