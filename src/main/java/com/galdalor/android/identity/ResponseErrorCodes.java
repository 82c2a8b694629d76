/*
 * Extracts a numeric error code from a Response. It takes the brace-delimited JSON inside the
 * error message and reads its error_code field, falling back to the response code when there is no
 * such field. isIncorrectPasscode then tests a code against the incorrect-passcode value.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseErrorCodes {
    @NotNull
    private static final String ERROR_CODE = "error_code";
    private static final int INCORRECT_PASSCODE = 1012;
    @NotNull
    private static final String REGEX_ERROR_RESPONSE = "\\{([\\s\\S]+)\\}";

    public static final int getErrorCode(@NotNull Response response) {
        try {
            Intrinsics.checkNotNullParameter(response, "<this>");
            String errorMessage = response.getErrorMessage();
            JSONObject errorJson = null;
            if (errorMessage != null) {
                MatchResult match = new Regex(REGEX_ERROR_RESPONSE).find(errorMessage, 0);
                String value = match != null ? match.getValue() : null;
                if (value != null) {
                    Object result;
                    // A matched span that is not valid JSON becomes null, and the method then
                    // falls back to the response code.
                    try {
                        result = new JSONObject(value);
                    } catch (Throwable throwable) {
                        result = null;
                    }
                    JSONObject parsedJson = (JSONObject) result;
                    if (parsedJson != null) {
                        if (parsedJson.has(ERROR_CODE)) {
                            errorJson = parsedJson;
                        }
                        if (errorJson != null) {
                            // A value that is not an integer makes parseInt throw
                            // NumberFormatException. The outer catch rethrows that unchanged
                            // instead of falling back to the response code.
                            String errorCode = errorJson.getString(ERROR_CODE);
                            if (errorCode != null) {
                                return Integer.parseInt(errorCode);
                            }
                        }
                    }
                }
            }
            // Reached when there is no error message, no brace match, no valid JSON, or no
            // error_code key.
            return response.getResponseCode();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final boolean isIncorrectPasscode(int code) {
        // True only for the incorrect-passcode value 1012, whether the code came from error_code
        // or from the response code.
        return code == INCORRECT_PASSCODE;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
