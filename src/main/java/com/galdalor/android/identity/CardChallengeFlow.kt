package com.galdalor.android.identity

import com.google.gson.GsonBuilder
import com.zaldedor.mobile.card_registration.data.model.ChallengeDto
import com.zaldedor.mobile.card_registration.data.model.UserCredentialsDto
import com.galdalor.android.core.utils.StringUtils
import com.galdalor.android.utils.net.NetworkConnectorBuilder
import com.galdalor.android.utils.net.request.RequestMethods
import com.google.gson.JsonSyntaxException
import java.net.HttpURLConnection

/**
 * Posts the user credentials and emits the challenge sent back with an unauthorized response.
 * Any other response, or one without a readable challenge, is mapped to an error and thrown.
 */
private suspend fun ValueCollector<ChallengeDto>.cardChallengeFlow(
    owner: CardRegistrationRepositoryImpl,
    credentials: UserCredentialsDto,
) {
    val connection = NetworkConnectorBuilder(
        ConnectionFactory.endpointUrl()
    )
        .addRequestMethod(RequestMethods.POST)
        .addBody(owner.gson.toJson(credentials))
        .buildConnection()
    val response = awaitConnection(connection)

    // Only a 401 carries the challenge, so it is the expected reply here; every other status is
    // mapped to an error.
    if (response.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
        // Malformed JSON, or a body Gson reads as null, leaves dto null and falls through to the
        // error mapping.
        val dto = try {
            GsonBuilder().create().fromJson(
                StringUtils.getString(response.byteResponse),
                ChallengeDto::class.java,
            )
        } catch (exception: JsonSyntaxException) {
            null
        }
        if (dto != null) {
            // The headers are stored before emitting, so a collector reacting to the challenge
            // already finds them stored.
            storeSessionHeaders(response)
            emit(dto)
        } else {
            throw owner.mapHttpError(response)
        }
    } else {
        throw owner.mapHttpError(response)
    }
}
