/*
 * Holds the list of violated rules reported for a passcode.
 */
package com.galdalor.android.identity.journey.authentication.identity

data class PasscodeViolatedRules(val violatedRules: List<ViolatedRules>)
