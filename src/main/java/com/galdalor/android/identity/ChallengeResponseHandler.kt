/*
 * On a challenge response, resets the held repository's card registration session and ignores the
 * challenge payload.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.data.model.ChallengeDto

class ChallengeResponseHandler(
    private val viewModel: CardRegistrationRepository
) {
    suspend fun onChallengeResponse(dto: ChallengeDto) {
        CardRegistrationRepository.resetSession(this.viewModel)
    }
}
