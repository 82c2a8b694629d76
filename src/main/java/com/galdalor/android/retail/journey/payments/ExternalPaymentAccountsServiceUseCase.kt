package com.galdalor.android.retail.journey.payments

import com.galdalor.android.retail.journey.payments.model.PaymentParty
import dev.drewhamilton.extracare.DataApi

/**
 * This class is responsible for calling your custom external payment parties service.
 *
 * You should implement the getPaymentParties() method to call your service for retrieving/fetching the list of
 * [PaymentParty] objects from outside of the Payments Journey library module.
 */
interface ExternalPaymentAccountsServiceUseCase {

    /**
     * Method responsible for fetching the payment parties from your outside service.
     *
     * You should map the data returned from your service to a list of [PaymentParty] objects before building an instance of the
     * [RetrievePaymentPartiesResult.Success] class.
     *
     * In case of an Exception please ensure all error scenarios are handled. We have provided the following:
     * - [RetrievePaymentPartiesResult.NoInternetError]: Your error case when no internet is available.
     * - [RetrievePaymentPartiesResult.ServerError]: Your error case when the server returns an unexpected response (i.e. 500 / other unknown
     * error codes).
     *
     * @return [RetrievePaymentPartiesResult] which is a sealed class. You should build and return the appropriate class based on the response
     * from your third-party services.
     */
    suspend fun getPaymentParties(): RetrievePaymentPartiesResult

    /**
     * The result of the getPaymentParties() call to your external account service.
     */
    sealed class RetrievePaymentPartiesResult {

        /**
         * Call to the getPaymentParties() service was successful.
         *
         * @property paymentParties The list of payment parties retrieved from your external account service.
         */
        @DataApi
        data class Success(val paymentParties: List<PaymentParty>) : RetrievePaymentPartiesResult()

        /**
         * Call to the getPaymentParties() service encountered an error.
         *
         * @property errorMessage An error message to be presented to the user to explain the error.
         */
        @DataApi
        data class ServerError(val errorMessage: String?) : RetrievePaymentPartiesResult()

        /**
         * Call to the getPaymentParties() service was unsuccessful due to no internet connection being available.
         */
        object NoInternetError : RetrievePaymentPartiesResult()
    }
}
