/*
 * Names three passcode rules, one of them for custom validation.
 */
package com.galdalor.android.identity.journey.authentication.identity

enum class CustomPasscodeRule {
    MUST_NOT_CONTAIN_REPEATING_DIGITS,
    MUST_NOT_CONTAIN_SEQUENTIAL_DIGITS,
    MUST_COMPLY_WITH_CUSTOM_VALIDATION;
}
