/*
 * Reads the user's profile through a callback-based client and turns the answer into a one-shot
 * flow of agreement results. The listener is bridged into a channelFlow. Each callback launches a
 * coroutine that sends a single result and then closes the channel, and awaitClose keeps the flow
 * alive until that happens. A loaded profile yields Agreed with the stored flag. An HTTP 401 error
 * gives Unauthorized, and any other error gives ServerError.
 */
package com.zaldedor.mobile.sct.domain.usecase

import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.GetSCTAgreementsUseCase
import com.galdalor.android.client.userprofile.UserProfileClient
import com.galdalor.android.client.userprofile.dto.UserProfile
import com.galdalor.android.client.userprofile.listener.UserProfileListener
import com.galdalor.android.utils.net.response.Response
import java.net.HttpURLConnection
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

public class GetSCTAgreementsUseCaseImpl(
    private val userProfileClient: UserProfileClient,
) : GetSCTAgreementsUseCase {

    override suspend fun execute(): Flow<GetSCTAgreementsUseCase.GetSCTTermsAndConditionsResult> {
        return channelFlow {
            userProfileClient.getProfile(object : UserProfileListener {
                override fun onSuccess(data: Any) {
                    val profile = data as UserProfile
                    // send is a suspending call, so the non-suspending callback must start a
                    // coroutine in the producer scope before it can emit.
                    launch {

                        // If the additions map is null or lacks the key, the value falls back to
                        // "false", so a missing entry reads as not agreed.
                        val profileResponse =
                            profile.additions?.get(SCT_TC_RESPONSE_KEY) ?: "false"

                        // Only the text "true", in any letter case, gives true; any other stored
                        // value, such as "yes" or "1", gives false.
                        val agreed = profileResponse.toBoolean()

                        send(
                            GetSCTAgreementsUseCase.GetSCTTermsAndConditionsResult.Agreed(
                                agreed
                            )
                        )
                        // Closing after the single send ends collection for the caller and lets
                        // awaitClose return.
                        close()
                    }
                }

                override fun onError(errorResponse: Response) {
                    launch {
                        // Only code 401 maps to Unauthorized; for example, 403 or 500 both give
                        // ServerError.
                        val result = if (errorResponse.responseCode != HttpURLConnection.HTTP_UNAUTHORIZED) {
                            GetSCTAgreementsUseCase.GetSCTTermsAndConditionsResult.ServerError
                        } else {
                            GetSCTAgreementsUseCase.GetSCTTermsAndConditionsResult.Unauthorized
                        }

                        send(
                            result
                        )
                        close()
                    }
                }
            })
            // The listener callbacks close the channel once a result is sent
            awaitClose { }

        }
    }

    public companion object {
        public const val SCT_TC_RESPONSE_KEY: String = "SctGtcAccepted"
    }
}
