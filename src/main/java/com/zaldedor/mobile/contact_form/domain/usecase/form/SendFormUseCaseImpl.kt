package com.zaldedor.mobile.contact_form.domain.usecase.form

import com.zaldedor.mobile.common.extensions.await
import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.contact_form.domain.usecase.form.send_form.SendFormUseCase
import com.galdalor.android.clients.common.Call
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.commonclient.api.CommonClientApi

class SendFormUseCaseImpl(
    private val commonClientApi: CommonClientApi,
    private val languageHandler: LanguageHandler,
) : SendFormUseCase {
    /**
     * Sends the message with the category and the current locale code. The outcome is Success,
     * Unauthorized or ServerError.
     */
    override suspend fun sendForm(category: String, message: String): SendFormUseCase.SendFormResult {
        val call: Call<Unit> = commonClientApi.L(message, category, languageHandler.getLocaleCode())
        return when (val response = call.await()) {
            is CallResult.Success -> SendFormUseCase.SendFormResult.Success
            is CallResult.Error -> {
                // As with the categories request, only 401 means Unauthorized; any other error or
                // result is ServerError.
                if (response.d().responseCode == 401) {
                    SendFormUseCase.SendFormResult.Unauthorized
                } else {
                    SendFormUseCase.SendFormResult.ServerError
                }
            }
            else -> SendFormUseCase.SendFormResult.ServerError
        }
    }
}
