/*
 * Distinguishes the create step from the confirm step of entering a passcode.
 */
package com.galdalor.android.identity.journey.authentication.passcode.create

enum class CreatePasscodeScreenMode {
    CREATE, CONFIRM
}
