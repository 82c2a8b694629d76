/*
 * Collects the fixed strings used in login, onboarding and registration: request header names,
 * challenge and request identifiers, error codes, secure storage keys and identity endpoint
 * suffixes. Its URL builders read the identity config from the Backbase instance on each call, so
 * that instance must be set up before they run. The registration URL can also carry session
 * parameters from IdentityUtils.
 */
package com.zaldedor.mobile.common

import com.zaldedor.mobile.common.identity.IdentityUtils
import com.galdalor.android.Backbase

/**
 * This constants class contains string and configuration constants that are used for the authentication and onboarding process.
 */
object IdentityConstants {

    //region Identity
    const val HEADER_AUTH_SESSION_ID = "auth_session_id"
    const val HEADER_TAB_ID = "tab_id"
    const val HEADER_SESSION_ID = "session_id"
    const val HEADER_EXECUTION = "execution"

    //region Tokens
    const val CHALLENGE_TYPE_BASIC_AUTHENTICATION = "basic-authentication"
    const val CHALLENGE_TYPE_CC_VALIDATION = "cc-validation"
    const val CHALLENGE_TYPE_OTP_VALIDATION = "otp-validation"
    const val CHALLENGE_TYPE_CREATE_USER = "create-user"
    const val REQUEST_CC_DIGITS = "cc-digits"
    const val REQUEST_CC_EXPIRY_DATE = "exp-date"
    const val REQUEST_OTP_RESEND = "resend_otp"
    const val SUSPENDED_USER_CODE = 423
    //endregion

    //region error codes
    const val ERROR_CODE_INVALID_USERNAME = "invalidUsername"
    const val ERROR_CODE_INVALID_PASSWORD = "invalidPassword"
    const val ERROR_CODE_USER_DISABLED = "userDisabled"
    const val ERROR_CODE_USER_BLOCKED = "userBlocked"
    //endregion

    //region Login Errors
    const val RESPONSE_USERNAME_INVALID = "invalidUsername"
    /**
     * These values repeat the strings of the matching ERROR_CODE_ constants above, so either name
     * matches the same server value.
     */
    const val RESPONSE_PASSWORD_INVALID = "invalidPassword"
    const val RESPONSE_USERNAME_INVALID_CHARACTER = "invalidUsernameCharacter"
    const val RESPONSE_OTP_INVALID = "invalidOTP"
    const val RESPONSE_OTP_USER_DISABLED = "userDisabled"
    const val RESPONSE_OTP_USER_BLOCKED = "userBlocked"

    /**
     * Holds a whole error body, including the prefix and the escaped JSON, so it only matches
     * response text that is identical character for character.
     */
    const val ERROR_BODY_TOO_MANY_WRONG_ATTEMPTS =
        "Bad Request {\"error\":\"invalid_request\",\"error_description\":\"Invalid user credentials\"}"
    //endregion
    //endregion

    //region Cryptography
    const val BRAND_ZALDEDOR = "ADVZ"

    /**
     * Both parts are const, so this is fixed at compile time as the brand code followed by
     * _BASIC_DATA_STORAGE.
     */
    const val APP_BASIC_DATA_STORAGE = "${BRAND_ZALDEDOR}_BASIC_DATA_STORAGE"
    //endregion

    //region Secure Storage Keys
    const val SECURE_STORAGE_USERNAME_KEY = "advz.username"
    /**
     * Stored values are read back only under the exact same key string, so renaming one of these
     * keys leaves data saved under the old key unread.
     */
    const val SECURE_STORAGE_PASSWORD_KEY = "advz.password"
    const val SECURE_STORAGE_REALM = "advz.realm"
    const val SECURE_STORAGE_PARTNER_CODE = "advz.partnerCode"
    const val SECURE_STORAGE_PPI_OPTION = "advz.ppiOption"
    const val SECURE_STORAGE_SDD_OPTION = "advz.sddOption"
    const val SECURE_STORAGE_REFERRALS_OPTION = "advz.referralsOption"
    const val SECURE_STORAGE_BRAND = "advz.brand"
    const val SECURE_STORAGE_SETUPCOMPLETE = "advz.setupcomplete"
    const val CONFIG_FILEPATH_KEY = "advz.configFilePath"
    const val SECURE_STORAGE_INITIAL_BRAND = "advz.initialBrand"
    //endregion

    //region url suffixes
    const val MA_ENDPOINT = "protocol/openid-connect/token"
    /**
     * These suffixes have no leading slash, unlike the paths returned by getFacetsPath and
     * getPasscodePrimaryPath.
     */
    const val MFA_REQUEST_ENDPOINT = "protocol/fido-uaf/authentication/request"
    const val MFA_RESPONSE_ENDPOINT = "protocol/fido-uaf/authentication/response"
    const val MFR_REQUEST_ENDPOINT = "protocol/fido-uaf/registration/request"
    const val MFR_RESPONSE_ENDPOINT = "protocol/fido-uaf/registration/response"
    //endregion

    fun getFacetsPath(realmCode: String) = "/protocol/fido-uaf/applications/${realmCode}/facets"

    /**
     * Username and device id are inserted as given, with no encoding.
     */
    fun getPasscodePrimaryPath(username: String, deviceId: String) =
        "/fido-uaf/users/${username}/devices/${deviceId}/credentials/passcode_primary"

    /**
     * Returns the URL of the Registration form in mobile mode.
     */
    fun getRegistrationUrl(includeSuffix: Boolean = true): String {
        val configuration = Backbase.requireInstance().configuration
        return configuration.experienceConfiguration.identityConfig.run {
            // Inside run the identity config is the receiver, so baseURL, realm and clientId come
            // from it; the suffix is added straight after the client id, and no separator is added
            // here.
            val suffix = getIdentitySuffix(includeSuffix)
            "$baseURL/auth/realms/$realm/native-registration-actions/registration?client_id=$clientId$suffix"
        }
    }

    fun getResetCredentialsUrl(initialBrand: String): String {
        // Uses initialBrand as the realm path segment instead of the configured realm, while the
        // base URL and client id still come from the config.
        val identityConfig = Backbase.requireInstance().configuration.experienceConfiguration.identityConfig
        return "${identityConfig.baseURL}/auth/realms/$initialBrand/login-actions/reset-credentials?client_id=${identityConfig.clientId}"
    }

    private fun getIdentitySuffix(includeSuffix: Boolean) =
        if (includeSuffix) {
            IdentityUtils.buildSessionParams()
        } else ""
}
