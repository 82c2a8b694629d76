package com.zaldedor.mobile.contact_form.domain.usecase.form.send_form

/**
 * Delivers form data to the Bank
 */
interface SendFormUseCase {

    /**
     * @param categoryCode form category code
     * @param content content of the category appeal to the Bank
     */
    suspend fun sendForm(categoryCode: String, content: String): SendFormResult

    /**
     * Results carry no data, so callers branch on the object alone. Any new subtype needs a branch
     * wherever callers list every case.
     */
    sealed class SendFormResult {
        /**
         * Form was successfully delivered
         */
        object Success : SendFormResult()

        /**
         * Failed to deliver the form.
         *
         * If you receive this result - be sure to inform the user that form data was not delivered
         * successfully and prompt to resend it later.
         */
        object ServerError : SendFormResult()

        /**
         * An error occurred during the use case execution.
         *
         * If you receive this result - navigate the user to the authorization screen as this means
         * the authorization was not successful or has expired.
         */
        object Unauthorized : SendFormResult()
    }
}
