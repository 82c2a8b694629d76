/*
 * Posts a contact message with its category and the current locale code, then reduces the
 * CallResult to a SendFormResult. Success stays Success, HTTP 401 becomes Unauthorized, and any
 * other error or result type becomes ServerError.
 */
package com.zaldedor.mobile.contact_form.domain.usecase.form

import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.contact_form.domain.usecase.form.send_form.SendFormUseCase
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.commonclient.api.CommonClientApi
import com.galdalor.android.identity.ApiCall
import core.network.call.result.mapping.mapCallResult
import java.net.HttpURLConnection

class SendFormUseCaseImpl(
    private val commonClientApi: CommonClientApi,
    private val languageHandler: LanguageHandler,
) : SendFormUseCase {
    override suspend fun sendForm(category: String, message: String): SendFormUseCase.SendFormResult {
        // createMessage takes the message before the category, the reverse of sendForm's parameter
        // order, and gets null as its third argument.
        val call: ApiCall<Unit> = commonClientApi.createMessage(message, category, null, languageHandler.getLocaleCode())
        // mapCallResult turns the ApiCall into the CallResult matched below; a 403 or 500
        // response, for example, ends as ServerError.
        return when (val response = call.mapCallResult()) {
            is CallResult.Success -> SendFormUseCase.SendFormResult.Success
            is CallResult.Error -> {
                if (response.errorResponse.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    SendFormUseCase.SendFormResult.Unauthorized
                } else {
                    SendFormUseCase.SendFormResult.ServerError
                }
            }
            else -> SendFormUseCase.SendFormResult.ServerError
        }
    }
}
