package com.galdalor.android.core.utils;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.identity.ExternalLibraries;
import com.galdalor.android.utils.net.response.Response;

/**
 * Class that provides a method to enable antiNativeDebug to prevent debugging the
 * native layer.
 * <p>
 * </p>
 * It requires native (c) code to be present in the apk file.
 */
public class BBNativeUtil {
    public static final String TAG = "BBNativeUtil";

    /**
     * enables the native part which prevents debugging.
     * If JNI Layer is not available this method reports by ExternalLibraries.notifySecurityViolation(...)
     * ErrorCodes.SECURITY_BREACH_MISSING_NATIVE_MODULE.
     * @return returns status code. 0 and greater for success or negative
     *
     * @see ExternalLibraries
     *
     */
    public int enableAntiNativeDebug() {
        try {
            System.loadLibrary("anti-debug");
            BBLogger.info(TAG, "Anti native debugger enabled");
            return antiNativeDebug();
        } catch (Throwable e) {
            final String error = "enableAntiNativeDebug(): JNI Layer not available!";
            BBLogger.error(TAG, error);

            Response response = new Response(error, ErrorCodes.SECURITY_BREACH_MISSING_NATIVE_MODULE);
            ExternalLibraries.getInstance().notifySecurityViolation(response);
        }

        return -1;
    }

    /**
     * This native call prevents debugging of the native code.
     * @return returns status code. 0 and greater for success or negative
     */
    private native int antiNativeDebug();
}
