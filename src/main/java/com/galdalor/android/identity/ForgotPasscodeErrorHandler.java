/*
 * Logs a failed forgot-passcode capture request with its response code and message, then routes
 * the error to exactly one of the handler's two callbacks.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForgotPasscodeErrorHandler {
    public static void handleError(@NotNull ForgotPasscodeCaptureHandler handler, @NotNull Response error) {
        Intrinsics.checkNotNullParameter(error, "error");
        BBLogger.error(LogTagProvider.getLogTag(handler), "Forgot passcode capture request error (" + error.getResponseCode() + ") " + error.getErrorMessage());
        // When the nested cause carries response code 4012, onCaptureCauseError receives the outer
        // error. Every other case, including a missing cause, goes to onCaptureError.
        if (error.getCause() != null) {
            final Response cause = error.getCause();
            if (cause != null && cause.getResponseCode() == 4012) {
                handler.onCaptureCauseError(error);
                return;
            }
        }
        handler.onCaptureError(error);
    }
}
