package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers that read fields out of response bodies. Every parse error becomes null or false instead
 * of an exception.
 */
public abstract class ResponseParser {
    /**
     * Returns member "key" of the first object in the "challenges" array as a string, or null if
     * any step of that lookup throws.
     */
    @org.jetbrains.annotations.Nullable
    public static final String extractChallenge(@org.jetbrains.annotations.NotNull JsonObject jsonObject2, @org.jetbrains.annotations.NotNull String key) {
        Intrinsics.checkNotNullParameter(jsonObject2, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            JsonArray asJsonArray = jsonObject2.getAsJsonArray("challenges");
            Intrinsics.checkNotNullExpressionValue(asJsonArray, "getAsJsonArray(KEY_CHALLENGES)");
            // An empty array makes get(0) throw. The catch below turns that into a null result.
            return asJsonArray.get(0).getAsJsonObject().get(key).getAsString();
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Reads the string response, or the error message when there is none. It finds the first span
     * from "{" to a "}"; being greedy, the span runs to the last "}". It
     * parses that span as JSON and compares "error_code" to "1028". For Failed:
     * {"error_code":"1028"} it returns true. No match, a parse error or a missing member all give
     * false.
     */
    private static final boolean containsErrorCode1028(Response response) {
        try {
            String stringResponse = response.getStringResponse();
            if (stringResponse == null) {
                stringResponse = response.getErrorMessage();
            }
            if (stringResponse != null) {
                Matcher match = Pattern.compile("\\{([\\s\\S]+)\\}").matcher(stringResponse);
                if (match.find()) {
                    String value = match.group();
                    if (value != null) {
                        return Intrinsics.areEqual(new JsonMapper().fromJson(value, JsonObject.class).get("error_code").getAsString(), "1028");
                    }
                }
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Checks the response itself, then each cause in turn. The first match wins, and the walk ends
     * when getCause returns null.
     */
    public static final boolean hasErrorCode1028InCauses(@org.jetbrains.annotations.NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        if (containsErrorCode1028(response)) {
            return true;
        }
        for (Response cause = response.getCause(); cause != null; cause = cause.getCause()) {
            if (containsErrorCode1028(cause)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the whole string response as one JSON object and returns null if parsing throws.
     */
    @org.jetbrains.annotations.Nullable
    public static final JsonObject parseJsonBody(@org.jetbrains.annotations.NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        try {
            return new JsonMapper().fromJson(response.getStringResponse(), JsonObject.class);
        } catch (Throwable th) {
            return null;
        }
    }
}
