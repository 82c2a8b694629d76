/*
 * Names the screens an identity flow can require the user to see.
 */
package com.galdalor.android.identity.journey.authentication.identity

enum class IdentityFlowScreen {
    REQUIRED_PASSWORD_UPDATE,
    REQUIRED_TERMS_AND_CONDITIONS
}
