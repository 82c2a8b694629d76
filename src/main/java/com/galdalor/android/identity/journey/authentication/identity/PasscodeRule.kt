/*
 * Names two passcode rules about repeating and sequential digits.
 */
package com.galdalor.android.identity.journey.authentication.identity

enum class PasscodeRule {
    MUST_NOT_CONTAIN_REPEATING_DIGITS,
    MUST_NOT_CONTAIN_SEQUENTIAL_DIGITS
}
