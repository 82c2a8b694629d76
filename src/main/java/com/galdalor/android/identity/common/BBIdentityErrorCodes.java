package com.galdalor.android.identity.common;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Codes are grouped by numeric range: 1000s FIDO, 2000s device key, 3000s authenticator, 4000s
 * challenge resolution, 5000s one-time password, 6017 biometric, 7000s passcode, 8000s required
 * actions, 9000s input required, 10000s general, 20000s out-of-band and confirmation, and 21000s
 * token refresh and SSO. The order of declaration does not follow the numbers. For example, 3003
 * comes before 3000, and the 5000s follow the 7000s. Scan the whole range for a free value before
 * adding a code, so no two constants share a number. Callers compare error responses against these
 * exact values. Renumbering an existing code therefore changes which branch a caller takes. Codes
 * in the 4000s report a challenge whose server response could not be read or could not be
 * resolved. When a challenge handler rejects a body, it passes one of these as the errorCode to
 * validateChallengeJson or sendChallengeError.
 */
@DoNotObfuscate
public final class BBIdentityErrorCodes {

    /**
     * Unknown error occurred.
     */
    public static final int UNKNOWN_ERROR = 10000;
    /**
     * Server response is unexpected and cannot be handled as intended.
     */
    public static final int UNEXPECTED_SERVER_RESPONSE = 10001;
    /**
     * We have failed to retrieve the access token.
     */
    public static final int ACCESS_TOKEN_RETRIEVAL_ERROR = 10002;

    /**
     * FIDO TrustedFacet validation failed.
     */
    public static final int FIDO_TRUSTED_FACETS_ERROR = 1000;
    /**
     * FIDO error because no authenticator matching all policies could be found.
     */
    public static final int FIDO_CANNOT_SATISFY_POLICIES_ERROR = 1001;
    /**
     * FIDO error because of an unexpected error in authentication process.
     */
    public static final int FIDO_AUTHENTICATION_ERROR = 1002;
    /**
     * FIDO error because of an unexpected error in transaction registration
     */
    public static final int FIDO_REGISTRATION_ERROR = 1003;
    /**
     * FIDO error because of an unexpected error in transaction decoding process.
     */
    public static final int FIDO_UNABLE_TO_DECODE_TRANSACTION_TEXT = 1004;

    /**
     * Device key registration error occurred.
     */
    public static final int DEVICE_KEY_REGISTRATION_ERROR = 2000;
    /**
     * Device key verification error occurred.
     */
    public static final int DEVICE_KEY_VERIFICATION_ERROR = 2001;

    /**
     * We cannot find authenticator record for given type!
     */
    public static final int AUTHENTICATOR_NOT_FOUND = 3003;
    /**
     * Cannot initialize authenticator!
     */
    public static final int AUTHENTICATOR_INTERNAL_FAILURE = 3000;
    /**
     * Authenticator usage cancelled by user
     */
    public static final int AUTHENTICATOR_CANCELLED_BY_USER = 3001;
    /**
     * Authenticator usage denied by user
     */
    public static final int AUTHENTICATOR_USAGE_DENIED_BY_USER = 3002;
    /**
     * Authenticator flow aborted by user.
     */
    public static final int AUTHENTICATOR_ABORTED_BY_USER = 3005;

    /**
     * Authenticator flow aborted by user after an error occurred.
     */
    public static final int AUTHENTICATOR_ABORTED_BY_USER_WITH_ERROR = 3006;

    /**
     * Either the Private Key of is missing from the Authenticator record or there was an error while retrieving it.
     */
    public static final int UNABLE_TO_RETRIEVE_PRIVATE_KEY = 3007;

    /**
     * Challenge handler not found.
     */
    public static final int CHALLENGE_HANDLER_NOT_FOUND = 4000;
    /**
     * Unable to resolve key rotation from server.
     */
    public static final int KEY_ROTATION_CHALLENGE_INVALID_RESPONSE = 4001;
    /**
     * Unable to resolve key rotation from server.
     */
    public static final int KEY_ROTATION_CHALLENGE_UNABLE_TO_RESOLVE = 4002;
    /**
     * Unable to resolve key adoption from server.
     */
    public static final int KEY_ADOPTION_CHALLENGE_INVALID_RESPONSE = 4003;
    /**
     * Unable to resolve key adoption from server.
     */
    public static final int KEY_ADOPTION_CHALLENGE_UNABLE_TO_RESOLVE = 4004;
    /**
     * Unable to resolve FIDO registration from server.
     */
    public static final int KEY_ROTATION_FIDO_CHALLENGE_INVALID_RESPONSE = 4005;
    /**
     * Unable to resolve user challenge from server response.
     */
    public static final int DEVICE_USER_CHALLENGE_INVALID_RESPONSE = 4006;
    /**
     * Unable to resolve user challenge using available authenticators.
     */
    public static final int DEVICE_USER_CHALLENGE_UNABLE_TO_RESOLVE = 4007;
    /**
     * Unable to resolve FIDO challenge from server response.
     */
    public static final int FIDO_INITIALIZATION_CHALLENGE_INVALID_RESPONSE = 4008;
    /**
     * Unable to resolve FIDO challenge using available authenticators.
     */
    public static final int FIDO_INITIALIZATION_CHALLENGE_UNABLE_TO_RESOLVE = 4009;

    /**
     * Unable to initialize forgotten passcode challenge
     */
    public static final int FORGOTTEN_PASSCODE_INIT_CHALLENGE_INVALID_RESPONSE = 4010;
    /**
     * Unable to capture new passcode
     */
    public static final int FORGOTTEN_PASSCODE_CAPTURE_CHALLENGE_INVALID_RESPONSE = 4011;

    /**
     * Unable to acknowledge new passcode re-entry
     */
    public static final int FORGOTTEN_PASSCODE_RE_ENTRY_ACK_CHALLENGE_INVALID_RESPONSE = 4012;

    /**
     * No response resolvers found for challenge!
     */
    public static final int IDENTITY_ERROR_RESPONSE_RESOLVERS_NOT_FOUND = 4013;

    /**
     * Unable to acknowledge, OTP channel selection from returned server response.
     */
    public static final int OTP_CHANNEL_SELECTION_INVALID_RESPONSE = 4014;

    /**
     * Unable to verify OTP password.
     */
    public static final int OTP_ENTRY_INVALID_RESPONSE = 4015;

    /**
     * Out-of-band secret is missing.
     */
    public static final int OUT_OF_BAND_SECRET_MISSING = 20000;
    /**
     * Bindings for "action.url" are missing from Secret Challenge initial response.
     */
    public static final int OUT_OF_BAND_AUTH_SECRET_ACTION_URL_MISSING = 20001;
    /**
     * Bindings for "action.url" are missing from Auth Challenge initial response
     */
    public static final int OUT_OF_BAND_AUTH_SESSION_ACTION_URL_MISSING = 20002;
    /**
     * Auth Challenge state is malformed. "action" binding is missing.
     */
    public static final int OUT_OF_BAND_AUTH_SESSION_MALFORMED_CHALLENGE = 20003;
    /**
     * Confirmation token id is missing.
     */
    public static final int CONFIRMATION_ID_MISSING = 20004;
    /**
     * OAuth 2.0 parameter ACR values is missing.
     */
    public static final int ACR_VALUES_MISSING = 20005;
    /**
     * Secret missing.
     */
    public static final int SECRET_MISSING = 20006;

    /**
     * Unable to refresh access token.
     */
    public static final int UNABLE_TO_REFRESH_ACCESS_TOKEN = 21000;

    /**
     * Expired accessToken.
     */
    public static final int EXPIRED_ACCESS_TOKEN = 21001;

    /**
     * Error during SSO flow
     */
    public static final int SSO_FAILED = 21100;

    /**
     * Input Required challenge has a malformed body, like null inputs.
     */
    public static final int INPUT_REQUIRED_MALFORMED_CHALLENGE = 9000;

    /**
     * We could not save field data from input required fields.
     */
    public static final int INPUT_REQUIRED_COULD_NOT_SAVE_FIELDS = 9001;

    /**
     * Required Actions challenge has a malformed body, like null inputs.
     */
    public static final int REQUIRED_ACTIONS_MALFORMED_CHALLENGE = 8000;
    /**
     * Could not find resources to fetch terms & conditions.
     */
    public static final int REQUIRED_ACTIONS_COULD_NOT_FETCH_TERMS_AND_CONDITIONS = 8001;
    /**
     * User could not save Terms & Conditions Acceptance.
     */
    public static final int REQUIRED_ACTIONS_COULD_NOT_SAVE_TERMS_AND_CONDITIONS = 8002;
    /**
     * User declined Terms & Conditions.
     */
    public static final int REQUIRED_ACTIONS_USER_DECLINED_TERMS_AND_CONDITIONS = 8003;
    /**
     * Could not save the new password.
     */
    public static final int REQUIRED_ACTIONS_COULD_NOT_SAVE_NEW_PASSWORD = 8004;

    /**
     * Error during password change operation
     */
    public static final int PASSCODE_CHANGE_ERROR = 7001;
    /**
     * Error because password and reEnterPassword do not match
     */
    public static final int FORGOTTEN_PASSCODE_MISMATCH_ERROR = 7002;
    /**
     * Error because password is not meet with required rules
     */
    public static final int FORGOTTEN_PASSCODE_NEW_PASSCODE_RULES_VIOLATED_ERROR = 7003;

    /**
     * The current challenge cannot be acknowledged.
     */
    public static final int OTP_CHOICE_ERROR = 5000;

    /**
     * Error during one time password verification flow.
     */
    public static final int OTP_VERIFICATION_ERROR = 5001;

    /**
     * One time password is not correct.
     */
    public static final int OTP_NOT_CORRECT_ERROR = 5002;

    /**
     * Fourth code in the one-time-password range, next to OTP_CHOICE_ERROR.
     */
    public static final int OTP_METHOD_CHOICE_ERROR = 5003;

    /**
     * Biometric authentication/authorization is not recognised (face didn't match or owner isn't registered).
     */
    public static final int BIOMETRIC_NOT_RECOGNISED = 6017;

    /**
     * Holds only constants, so it is never instantiated.
     */
    private BBIdentityErrorCodes() {

    }
}
