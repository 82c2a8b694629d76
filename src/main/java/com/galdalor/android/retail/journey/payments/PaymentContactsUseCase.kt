/*
 * Declares suspend operations to list and create payment contacts. Both return one generic sealed
 * result, which is either a typed success value or a failure holding a cause.
 */
package com.galdalor.android.retail.journey.payments

import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.retail.journey.payments.model.SaveRecipientResponse
import dev.drewhamilton.extracare.DataApi

interface PaymentContactsUseCase {

    interface RequestParams {

        @DataApi
        class PageSize(val size: Int) : RequestParams
        @DataApi
        class Page(val index: Int) : RequestParams
        @DataApi
        class SearchQuery(val query: String) : RequestParams
    }

    /**
     * The default throws NotImplementedError, and the suppression stops the warning about the
     * unused contact parameter.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun createContact(contact: PaymentParty): RetrievePaymentContactsResult<SaveRecipientResponse> =
        throw NotImplementedError("The method 'createContact' was called but not implemented.")

    suspend fun getPaymentContacts(requestParams: Array<out RequestParams>): RetrievePaymentContactsResult<List<PaymentParty>>

    /**
     * Because T is declared out, Failure (typed with Nothing) can stand in for a result of any T.
     */
    sealed class RetrievePaymentContactsResult<out T> {
        // The T : Any bound keeps success values non-null.
        @DataApi
        class Success<T : Any>(val value: T) : RetrievePaymentContactsResult<T>()

        @DataApi
        class Failure(val cause: Cause) : RetrievePaymentContactsResult<Nothing>() {

            sealed class Cause {
                /**
                 * Declared on the base class, so callers can read the message without matching the
                 * subtype.
                 */
                abstract val message: String?

                @DataApi
                class NoInternet(override val message: String?) : Cause()

                @DataApi
                class Unknown(override val message: String?) : Cause()
            }
        }
    }
}
