package com.galdalor.android.core.errorhandling;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Codes that the SDK puts in a {@code Response} when a request fails on the device rather than on
 * the server. They are all negative, so they never clash with an HTTP status, and every one of them
 * makes {@code Response.isErrorResponse()} true.
 */
@DoNotObfuscate
public enum ErrorCodes {

    /** The device has no network connection. */
    NO_INTERNET(-10000),
    /** The request was cancelled before an answer came. */
    REQUEST_CANCELLED(-1000),
    /** The response body could not be parsed into the expected type. */
    CANNOT_PARSE(-1001),
    /** The request failed on the device for a reason not covered by another code. */
    GENERAL_TARGETING_ERROR(-1002),
    /** The failure has no known cause. */
    UNKNOWN_ERROR(-1003),
    /** The session has expired; the user must log in again. */
    SESSION_EXPIRED(-1004),
    /** The parameters given to the call are not valid. */
    INVALID_PARAMETERS(-1005),
    /** The model could not be read or is not valid. */
    INVALID_MODEL(-1006),
    /** The model or configuration has a version that is not supported. */
    INVALID_VERSION(-1007),
    /** The configuration could not be read or is not valid. */
    INVALID_CONFIGURATION(-1008),
    /** The user cancelled the operation. */
    USER_ABORTED_OPERATION(-1009),
    /** Method hooking was found in the app process. */
    SECURITY_BREACH_METHOD_HOOKING(-2000),
    /** Method hooking was detected at run time. */
    SECURITY_BREACH_METHOD_HOOKING_DETECTED(-2001),
    /** A native security module the SDK needs is missing. */
    SECURITY_BREACH_MISSING_NATIVE_MODULE(-2002),
    /** An archive entry tried to leave its target folder. */
    SECURITY_BREACH_ZIP_PATH_TRAVERSAL(-2003),
    /** Another app tried to take over one of the app's activities. */
    SECURITY_BREACH_ACTIVITY_HIJACKING(-2004);

    private final int code;

    ErrorCodes(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
