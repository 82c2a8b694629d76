/*
 * Lists the passcode flows: registration, change and forgotten passcode.
 */
package com.galdalor.android.identity.journey.authentication.passcode

enum class PasscodeFlowType {
    REGISTRATION,
    CHANGE_PASSCODE,
    FORGOT_PASSCODE
}
