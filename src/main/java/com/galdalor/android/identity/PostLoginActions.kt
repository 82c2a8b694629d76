/*
 * Mutable holder for post-login flags, such as showing the password-update confirmation.
 */
package com.galdalor.android.identity

data class PostLoginActions(
    var showUpdatePasswordConfirmation: Boolean = false,
)
