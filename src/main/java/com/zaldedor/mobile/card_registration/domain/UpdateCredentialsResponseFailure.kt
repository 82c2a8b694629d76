/*
 * Holds a failed credentials update's error code; each flag is true only when the code matches its
 * string exactly.
 */
package com.zaldedor.mobile.card_registration.domain

import androidx.annotation.Keep

@Keep
data class UpdateCredentialsResponseFailure(
    val errorCode: String,
) {
    val invalidUsername get() = errorCode == "invalidUsername"
    val invalidUsernameCharacter get() = errorCode == "invalidUsernameCharacter"
    val invalidPassword get() = errorCode == "invalidPassword"
}
