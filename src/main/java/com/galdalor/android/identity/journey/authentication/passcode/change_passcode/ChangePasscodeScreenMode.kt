/*
 * Three enum constants for the passcode-change screen mode: CURRENT, CREATE_NEW, CONFIRM_NEW.
 */
package com.galdalor.android.identity.journey.authentication.passcode.change_passcode

enum class ChangePasscodeScreenMode {
    CURRENT,
    CREATE_NEW,
    CONFIRM_NEW
}
