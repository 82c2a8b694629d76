/*
 * Lists the two ways of logging in: a pass code or biometrics.
 */
package com.zaldedor.mobile.card_registration.ui.model

enum class LoginType {
    PASS_CODE,
    BIOMETRICS
}
