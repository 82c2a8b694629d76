/*
 * When a challenge arrives, passes the user credentials captured at construction to the
 * repository's credentials listener; the challenge itself is not read.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.data.model.ChallengeDto
import com.zaldedor.mobile.card_registration.data.model.UserCredentialsDto

class ChallengeSubmitLambda(private val presenter: CardRegistrationRepository, private val userCredentials: UserCredentialsDto):
    suspend (ChallengeDto) -> Unit {
    override suspend fun invoke(dto: ChallengeDto) {
        presenter.credentialsListener().onCredentials(userCredentials)
    }
}
