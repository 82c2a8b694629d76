package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;
import kotlin.ResultKt;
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
    public static final String extractChallenge(@org.jetbrains.annotations.NotNull JsonObject2 jsonObject2, @org.jetbrains.annotations.NotNull String str) {
        Object result;
        Intrinsics.checkNotNullParameter(jsonObject2, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        try {
            Result3.Companion companion = Result3.Companion;
            JsonArray2 asJsonArray = jsonObject2.getAsJsonArray("challenges");
            Intrinsics.checkNotNullExpressionValue(asJsonArray, "getAsJsonArray(KEY_CHALLENGES)");
            // An empty array makes first() throw. The catch below turns that into a null result.
            result = Result3.constructorImpl(((JsonElement2) CollectionUtils2.first(asJsonArray)).getAsJsonObject().getMember(str).getAsString());
        } catch (Throwable th) {
            Result3.Companion companion2 = Result3.Companion;
            result = Result3.constructorImpl(ResultKt.createFailure(th));
        }
        if (Result3.isFailureImpl(result)) {
            result = null;
        }
        return (String) result;
    }

    /**
     * Reads the string response, or the error message when there is none. It finds the first span
     * from "{" to a "}" with no ")" inside; being greedy, the span runs to the last such "}". It
     * parses that span as JSON and compares "error_code" to "1028". For Failed:
     * {"error_code":"1028"} it returns true. No match, a parse error or a missing member all give
     * false.
     */
    private static final boolean containsErrorCode1028(Response response) {
        Object result;
        try {
            Result3.Companion companion = Result3.Companion;
            String stringResponse = response.getStringResponse();
            if (stringResponse == null) {
                stringResponse = response.getErrorMessage();
            }
            Boolean bool = null;
            if (stringResponse != null) {
                PatternHolder patternHolder = new PatternHolder("\\{([^)]+)\\}");
                RegexMatch match = PatternHolder.find$default(patternHolder, stringResponse, 0, 2, null);
                if (match != null) {
                    String value = match.getValue();
                    if (value != null) {
                        bool = Boolean.valueOf(Intrinsics.areEqual(new JsonMapper().fromJson(value, JsonObject2.class).getMember("error_code").getAsString(), "1028"));
                    }
                }
            }
            if (bool == null) {
                bool = Boolean.FALSE;
            }
            result = Result3.constructorImpl(bool);
        } catch (Throwable th) {
            Result3.Companion companion2 = Result3.Companion;
            result = Result3.constructorImpl(ResultKt.createFailure(th));
        }
        if (Result3.exceptionOrNullImpl(result) != null) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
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
    public static final JsonObject2 parseJsonBody(@org.jetbrains.annotations.NotNull Response response) {
        Object result;
        Intrinsics.checkNotNullParameter(response, "<this>");
        try {
            Result3.Companion companion = Result3.Companion;
            result = Result3.constructorImpl((JsonObject2) new JsonMapper().fromJson(response.getStringResponse(), JsonObject2.class));
        } catch (Throwable th) {
            Result3.Companion companion2 = Result3.Companion;
            result = Result3.constructorImpl(ResultKt.createFailure(th));
        }
        if (Result3.isFailureImpl(result)) {
            result = null;
        }
        return (JsonObject2) result;
    }
}
