/*
 * Pairs one violated passcode rule with optional string metadata about it.
 */
package com.galdalor.android.identity.journey.authentication.identity

data class ViolatedRules(val rule: CustomPasscodeRule,
                         val validationMetadata: HashMap<String, String>?) {
}
