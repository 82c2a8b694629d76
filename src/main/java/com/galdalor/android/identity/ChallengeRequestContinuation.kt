/*
 * Posts user credentials as JSON to the card-registration endpoint and emits the challenge read
 * from the body of a 401 reply. Any other status, or a body that does not parse, is turned into an
 * exception through mapHttpError.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.data.model.ChallengeDto
import com.zaldedor.mobile.card_registration.data.model.UserCredentialsDto
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.request.RequestMethods
import com.galdalor.android.utils.net.response.Response
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ChallengeDto>.requestChallenge(
    repo: CardRegistrationRepositoryImpl,
    credentials: UserCredentialsDto
) {
    val resp: Response = NetworkConnectorBuilder(ConnectionFactory.endpointUrl())
        .addRequestMethod(RequestMethods.POST)
        .addBody(repo.gson.toJson(credentials).toString())
        .buildConnection().send()
    // The challenge is only expected in a 401 response; any other code is an error.
    if (resp.responseCode != 401) {
        throw CardRegistrationRepositoryImpl.mapHttpError(repo, resp)
    }
    // A body that is not valid JSON becomes null, so it fails the same way as a missing challenge
    // instead of leaking a JsonSyntaxException.
    val challenge: ChallengeDto? = try {
        GsonBuilder()
            .create()
            .fromJson(StringUtils.getString(resp.byteResponse), ChallengeDto::class.java)
    } catch (ignored: JsonSyntaxException) {
        null
    }
    if (challenge == null) {
        throw CardRegistrationRepositoryImpl.mapHttpError(repo, resp)
    }

    // Headers are stored only after a challenge has parsed, so failed replies never reach
    // storeSessionHeaders and nothing is emitted for them.
    storeSessionHeaders(resp)
    emit(challenge)
}
