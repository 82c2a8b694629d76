/*
 * Two states marking a session as valid or invalid.
 */
package com.galdalor.android.business.journey.common.state

enum class SessionState {
    VALID,
    INVALID,
}
