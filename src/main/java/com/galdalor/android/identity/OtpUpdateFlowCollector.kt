/*
 * Decodes a stored profile update from the journey data, sends it to the profile client with the
 * OTP and locale as headers, and emits an OtpState.UpdateResult. Missing or undecodable data ends
 * early with Failure, and a 400 body is parsed to tell an invalid OTP from other failures.
 */
package com.galdalor.android.identity

import com.galdalor.android.clients.common.CallResult

import com.galdalor.android.userprofile.client.model.remote.UpdateProfileError
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.withContext

internal class OtpUpdateFlowCollector(
    private val repository: UserProfileOtpRepository,
    private val otp: String,
    private val useCase: OtpJourneyData,
) {
    suspend operator fun invoke(collector: FlowEmitter) {
        // Request headers: the locale goes in Content-Language and the one-time code in OTP.
        val mutableMap = mutableMapOf(
            "Content-Language" to repository.languageHandler.getLocaleCode(),
            "OTP" to otp,
        )

        // Without the serialized profile there is nothing to send, so Failure is emitted without a
        // network call.
        if (!useCase.additions.containsKey("UPDATE_USECASE_USER_DATA")) {
            collector.emit(OtpState.UpdateResult.Failure)
            return
        }

        // A present key may still map to null, which leads to Failure below.
        val putExt = useCase.additions["UPDATE_USECASE_USER_DATA"] as String?

        val putKey = try {
            // Only JsonDataException becomes null here; other parsing exceptions reach the caller.
            putExt?.let { repository.moshi.adapter(UserProfileDataRemote::class.java).fromJson(it) }
        } catch (e: JsonDataException) {
            null
        }

        val compile = putKey
        if (compile == null) {
            collector.emit(OtpState.UpdateResult.Failure)
            return
        }
        val strFullDateOfBirth = repository.userProfileClientApi.L(
            compile,
            mutableMap,
            useCase.arrangementIdValue
        ).awaitResult()

        val viewState = when {

            strFullDateOfBirth is CallResult.Success -> {
                OtpState.UpdateResult.Success(
                    data = OtpSuccessResult(
                        otpFlowType = useCase.otpFlowTypeValue,
                        arrangementId = useCase.arrangementIdValue,
                        accountReference = useCase.accountReferenceValue,
                    )
                )
            }

            // Checked before the general Error branch, which would also match 400.
            strFullDateOfBirth is CallResult.Error && strFullDateOfBirth.errorResponse.responseCode == 400 -> {
                // A null parse result counts as Failure.
                val type: UpdateProfileError? = withContext(repository.dispatcherHandler.io()) {
                    parseUpdateProfileError(strFullDateOfBirth)
                }

                // Only an explicit true gives InvalidOtp; false or null gives Failure.
                if (type?.invalidOtp == true) {
                    OtpState.UpdateResult.InvalidOtp
                } else {
                    OtpState.UpdateResult.Failure
                }
            }

            strFullDateOfBirth is CallResult.Error -> {
                // A 401 maps to Unauthorized; any other code, such as 500, gives Failure.
                if (strFullDateOfBirth.errorResponse.responseCode == 401) {
                    OtpState.UpdateResult.Unauthorized
                } else {
                    OtpState.UpdateResult.Failure
                }
            }

            else -> OtpState.UpdateResult.Failure
        }

        collector.emit(viewState)
    }
}
