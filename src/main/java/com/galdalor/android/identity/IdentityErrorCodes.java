/*
 * Identity error helpers: known numeric codes, extraction of an error code from a Response, and
 * lookup of the first FIDO authenticator on a client. parseErrorCode prefers an "error_code" value
 * found inside a brace-delimited JSON fragment of the error message and falls back to the response
 * code. Any throwable it meets is rethrown unchecked through sneakyThrow.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.utils.net.response.Response;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class IdentityErrorCodes {
    public static final int ACCOUNT_BLOCKED = 1020;
    public static final int CANCELLED_BY_USER = 3001;
    @NotNull
    private static final String ERROR_CODE = "error_code";
    public static final int INCORRECT_PASSCODE = 1012;
    @NotNull
    private static final String REGEX_ERROR_RESPONSE = "\\{([\\s\\S]+)\\}";


    public static final int parseErrorCode(@NotNull Response response) {
        try {
            Intrinsics.checkNotNullParameter(response, "<this>");
            String errorMessage = response.getErrorMessage();
            if (errorMessage != null) {
                // If there is no message, no braces or no error_code key, control falls through to
                // the response code.
                MatchResult match = new Regex(REGEX_ERROR_RESPONSE).find(errorMessage, 0);
                String json = match == null ? null : match.getValue();
                if (json != null) {
                    JSONObject errorJson = new JSONObject(json);
                    if (!errorJson.has(ERROR_CODE)) {
                        errorJson = null;
                    }
                    if (errorJson != null) {
                        // The value is read as a string and then parsed, so "1012" becomes
                        // INCORRECT_PASSCODE. A non-numeric value throws NumberFormatException,
                        // which propagates.
                        String code = errorJson.getString(ERROR_CODE);
                        if (code != null) {
                            return Integer.parseInt(code);
                        }
                    }
                }
            }
            return response.getResponseCode();
        } catch (Throwable thrown) {
            // The original throwable, including a checked JSONException, propagates as-is without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static final <F extends BBFidoAuthenticator<?>> F firstFidoAuthenticator(BBIdentityAuthClient bBIdentityAuthClient) {
        Intrinsics.checkNotNullParameter(bBIdentityAuthClient, "<this>");
        Iterable fidoAuthenticators = bBIdentityAuthClient.getFidoAuthenticators();
        Intrinsics.checkNotNullExpressionValue(fidoAuthenticators, "fidoAuthenticators");
        ArrayList matching = new ArrayList<>();
        for (Object element : fidoAuthenticators) {
            // With the check as written, every non-null element is kept, so the result is the
            // first non-null authenticator, or null if there is none.
            Intrinsics.reifiedOperationMarker(3, "F");
            if (element instanceof Object) {
                matching.add(element);
            }
        }
        return (F) CollectionsKt.firstOrNull(matching);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast a no-op at run time, so the throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
