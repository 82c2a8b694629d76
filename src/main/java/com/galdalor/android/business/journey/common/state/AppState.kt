/*
 * Two states for whether a user is logged in or not.
 */
package com.galdalor.android.business.journey.common.state

enum class AppState {
    LOGGED_IN,
    NOT_LOGGED_IN,
}
