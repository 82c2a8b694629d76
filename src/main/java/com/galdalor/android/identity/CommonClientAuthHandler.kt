package com.galdalor.android.identity

import com.galdalor.android.commonclient.api.CommonClientApi

/**
 * A [MessageSender] that uses [CommonClientApi] to perform the action.
 * When the call is rejected with a 401 response, the result of the [invoke] function is [MessageUnauthorized].
 */
internal class CommonClientAuthHandler(
    private val commonClientApi: CommonClientApi,
    private val languageHandler: AppLocaleManager,
) : MessageSender {

    override suspend fun invoke(content: String, recipientHash: String, arrangementId: String?): Any {
        val testDomain = commonClientApi.L(
            recipientHash,
            content,
            arrangementId,
            languageHandler.getLocaleCode()
        ).awaitResult()
        // Only an Error whose response code is 401 becomes MessageUnauthorized. Every other error
        // code, and any result state besides Success and Error, is reported as MessageFailed.
        return when(testDomain){
            is ResultState2.Success -> MessageSent
            is ResultState2.Error -> if(testDomain.errorResponseValue.responseCode == 401) MessageUnauthorized else MessageFailed
            else -> MessageFailed
        }
    }
}
