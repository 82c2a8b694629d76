/*
 * Requests an access token through conversationUseCase with empty parameters; on success it stores
 * the token and publishes it as AccessTokenState, and on failure it turns the reason into a
 * messages state.
 */
package com.galdalor.android.identity

private suspend fun ChatViewModel.fetchAccessToken() {
    val accessTokenParameters = AccessTokenParameters { }
    when (val result = conversationUseCase.handleRequest(accessTokenParameters)) {
        is SuccessResult -> {
            val token = result.value.conversationToken
            setAccessToken(token)
            messagesState.value = AccessTokenState(token)
        }
        is ResultFailure -> {
            // A reason that matches neither branch leaves messagesState unchanged.
            when (result.reason) {
                is TimeoutFailure -> messagesState.value = ChatViewModel.MessagesState.Success
                is UnavailableFailure -> messagesState.value = ChatViewModel.MessagesState.Error
            }
        }
    }
}
