/*
 * Classifies failed responses, mostly password-policy rejections, by pulling a JSON object out of
 * the root cause's error message and reading its fields. getErrorValue finds the outermost braces
 * in that message and parses them. It then returns an error_model field (the key or the first
 * parameter), or else the error or error_description text. Most password predicates call it once
 * for the error_model key and once with no field, and look for a fixed phrase in either result.
 * getParameterNumber and extractDigits turn a parameter into an integer, and formatPlural builds
 * matching text. All substring tests are case-sensitive.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.utils.net.response.Response;
import com.galdalor.deferredresources.DeferredPlurals;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ErrorResponses {
    /**
     * Top-level and error_model field names read from the parsed JSON. The invalidPassword…
     * strings are the key values the predicates look for.
     */
    @NotNull
    public static final String ERROR = "error";
    @NotNull
    public static final String ERROR_DESCRIPTION = "error_description";
    @NotNull
    public static final String ERROR_INACTIVE_TOKEN = "Token is not active";
    @NotNull
    public static final String ERROR_INVALID_PASSWORD_VALUE = "Invalid password value";
    @NotNull
    public static final String ERROR_INVALID_TOKEN = "invalid_token";
    @NotNull
    public static final String ERROR_MODEL = "error_model";
    @NotNull
    public static final String ERROR_MODEL_KEY = "key";
    @NotNull
    public static final String ERROR_MODEL_PARAMS = "parameters";
    @NotNull
    public static final String ERROR_USER_TEMPORARILY_DISABLED = "User temporarily disabled";
    @NotNull
    public static final String MAXIMUM_LENGTH_ERROR = "invalidPasswordMaxLengthMessage";
    @NotNull
    public static final String MINIMUM_DIGITS_ERROR = "invalidPasswordMinDigitsMessage";
    @NotNull
    public static final String MINIMUM_LENGTH_ERROR = "invalidPasswordMinLengthMessage";
    @NotNull
    public static final String MINIMUM_LOWERCASE_CHARACTERS_ERROR = "invalidPasswordMinLowerCaseCharsMessage";
    @NotNull
    public static final String MINIMUM_SPECIAL_CHARS_ERROR = "invalidPasswordMinSpecialCharsMessage";
    @NotNull
    public static final String MINIMUM_UPPERCASE_CHARS_ERROR = "invalidPasswordMinUpperCaseCharsMessage";
    @NotNull
    public static final String NOT_EMAIL_ERROR = "invalidPasswordNotEmailMessage";
    @NotNull
    public static final String NOT_USERNAME_ERROR = "invalidPasswordNotUsernameMessage";
    @NotNull
    public static final String PASSWORD_DENIED_ERROR = "invalidPasswordBlacklistedMessage";
    @NotNull
    public static final String PASSWORD_GENERIC_ERROR = "invalidPasswordGenericMessage";
    @NotNull
    public static final String PASSWORD_HISTORY_ERROR = "invalidPasswordHistoryMessage";
    @NotNull
    public static final String REGEX_PATTERN_ERROR = "invalidPasswordRegexPatternMessage";
    /**
     * Greedy: [\s\S]* also crosses newlines, so the match runs from the first '{' to the last '}'.
     * For example, 400 {"error":"x"} done yields {"error":"x"}. Two separate objects in one
     * message are matched together as one span, which then fails to parse.
     */
    @NotNull
    private static final String REGEX_ERROR_RESPONSE = "\\{([\\s\\S]*)\\}";

    /**
     * Resolves the plural form chosen for number, then puts number into it with String.format. For
     * example, a resolved "At least %d digits" with 3 gives "At least 3 digits". The result is
     * wrapped as a constant, so it no longer needs a context.
     */
    @NotNull
    public static final DeferredText formatPlural(@NotNull DeferredPlurals $this$formatPlural, @NotNull Context context, int number) {
        Intrinsics.checkNotNullParameter($this$formatPlural, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String format = String.format($this$formatPlural.resolve(context, number).toString(), Integer.valueOf(number));
        return new DeferredText.Constant(format);
    }

    /**
     * Reads the first entry of error_model.parameters and keeps its digits, so parameters [12]
     * gives 12. If that array is missing or empty, getErrorValue falls back to the error or
     * error_description text, and the digits are then collected from that message instead.
     */
    @Nullable
    public static final Integer getParameterNumber(@NotNull Response $this$parameterNumber) {
        Intrinsics.checkNotNullParameter($this$parameterNumber, "<this>");
        return extractDigits(getErrorValue($this$parameterNumber, "parameters"));
    }

    /**
     * Removes every non-digit and parses what remains. Null input gives null, "[8]" gives 8, and
     * "-5" gives 5 because the sign is stripped. "1.5" gives 15, text with no digits gives null,
     * and digits beyond the Int range also give null from toIntOrNull.
     */
    @Nullable
    public static final Integer extractDigits(@Nullable String $this$extractDigits) {
        String digits;
        if ($this$extractDigits == null || (digits = $this$extractDigits.replaceAll("[^0-9]", "")) == null) {
            return null;
        }
        return StringsKt.toIntOrNull(digits);
    }

    private static void noOp() {}

    /**
     * With value "key", returns error_model.key. With value "parameters", returns the first array
     * element as a string. Any other value, a missing field or an empty result yields "".
     */
    @NotNull
    public static final String getErrorModelValue(@NotNull JSONObject $this$errorModelValue, @NotNull String value) {
        boolean isNullOrEmpty;
        Intrinsics.checkNotNullParameter($this$errorModelValue, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // getJSONObject throws when error_model is absent, and the catch below turns that into
            // "".
            JSONObject errorModel = $this$errorModelValue.getJSONObject(ERROR_MODEL);
            JSONArray parameters = Intrinsics.areEqual(value, "parameters") ? errorModel.getJSONArray(value) : null;
            String result = Intrinsics.areEqual(value, "key") ? errorModel.getString(value) : null;
            if (parameters != null && parameters.length() > 0) {
                // A non-empty parameters array always supplies the result, so [8, 64] yields "8".
                result = parameters.get(0).toString();
            } else {
                if (result == null || result.length() == 0) {
                    isNullOrEmpty = true;
                } else {
                    isNullOrEmpty = false;
                }
                if (isNullOrEmpty) {
                    result = "";
                }
            }
            return result;
        } catch (Throwable th) {
            // Any JSON failure here, such as a missing key or an array of the wrong type, is
            // reported as an empty string rather than thrown.
            return "";
        }
    }

    /**
     * True when the root cause message contains "Token is not active" or "invalid_token". The test
     * runs on the raw message, not the parsed JSON, and a missing root cause or message gives
     * false.
     */
    public static final boolean isInvalidToken(@NotNull Response $this$isInvalidToken) {
        Intrinsics.checkNotNullParameter($this$isInvalidToken, "<this>");
        Response rootCause = $this$isInvalidToken.getRootCause();
        String errorMessage;
        if (rootCause != null && (errorMessage = rootCause.getErrorMessage()) != null && StringsKt.contains(errorMessage, ERROR_INACTIVE_TOKEN, false)) {
            return true;
        }
        Response rootCause2 = $this$isInvalidToken.getRootCause();
        String errorMessage2;
        if (rootCause2 != null && (errorMessage2 = rootCause2.getErrorMessage()) != null && StringsKt.contains(errorMessage2, ERROR_INVALID_TOKEN, false)) {
            return true;
        }
        return false;
    }

    public static final boolean isMaxLengthError(@NotNull Response $this$isMaxLengthError) {
        Intrinsics.checkNotNullParameter($this$isMaxLengthError, "<this>");
        // The first test uses the error_model key. getErrorValue$default with mask 1 then asks for
        // the plain error text, so a response that only carries an error_description still matches
        // on its wording. The password predicates below repeat this two-step test with their own
        // key and phrase.
        if (StringsKt.contains(getErrorValue($this$isMaxLengthError, ERROR_MODEL_KEY), MAXIMUM_LENGTH_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isMaxLengthError, (String) null, 1, (Object) null), "maximum length", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isMinDigitsError(@NotNull Response $this$isMinDigitsError) {
        Intrinsics.checkNotNullParameter($this$isMinDigitsError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isMinDigitsError, ERROR_MODEL_KEY), MINIMUM_DIGITS_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isMinDigitsError, (String) null, 1, (Object) null), "numerical digits", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isMinLengthError(@NotNull Response $this$isMinLengthError) {
        Intrinsics.checkNotNullParameter($this$isMinLengthError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isMinLengthError, ERROR_MODEL_KEY), MINIMUM_LENGTH_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isMinLengthError, (String) null, 1, (Object) null), "minimum length", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isMinLowerCaseError(@NotNull Response $this$isMinLowerCaseError) {
        Intrinsics.checkNotNullParameter($this$isMinLowerCaseError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isMinLowerCaseError, ERROR_MODEL_KEY), MINIMUM_LOWERCASE_CHARACTERS_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isMinLowerCaseError, (String) null, 1, (Object) null), "lower case characters", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isMinSpecialCharsError(@NotNull Response $this$isMinSpecialCharsError) {
        Intrinsics.checkNotNullParameter($this$isMinSpecialCharsError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isMinSpecialCharsError, ERROR_MODEL_KEY), MINIMUM_SPECIAL_CHARS_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isMinSpecialCharsError, (String) null, 1, (Object) null), "special characters", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isMinUpperCaseError(@NotNull Response $this$isMinUpperCaseError) {
        Intrinsics.checkNotNullParameter($this$isMinUpperCaseError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isMinUpperCaseError, ERROR_MODEL_KEY), MINIMUM_UPPERCASE_CHARS_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isMinUpperCaseError, (String) null, 1, (Object) null), "upper case characters", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isBlacklistedPasswordError(@NotNull Response $this$isBlacklistedPasswordError) {
        Intrinsics.checkNotNullParameter($this$isBlacklistedPasswordError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isBlacklistedPasswordError, ERROR_MODEL_KEY), PASSWORD_DENIED_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isBlacklistedPasswordError, (String) null, 1, (Object) null), "password is blacklisted", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isGenericPasswordError(@NotNull Response $this$isGenericPasswordError) {
        Intrinsics.checkNotNullParameter($this$isGenericPasswordError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isGenericPasswordError, ERROR_MODEL_KEY), PASSWORD_GENERIC_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isGenericPasswordError, (String) null, 1, (Object) null), "new password does not match password policies", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isPasswordHistoryError(@NotNull Response $this$isPasswordHistoryError) {
        boolean hasBothPhrases;
        Intrinsics.checkNotNullParameter($this$isPasswordHistoryError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isPasswordHistoryError, ERROR_MODEL_KEY), PASSWORD_HISTORY_ERROR, false)) {
            return true;
        }
        // Unlike the other predicates, the text fallback needs both phrases. "must not be equal to
        // any of last 5 passwords" matches, but text containing only "passwords" does not.
        if (!StringsKt.contains(getErrorValue$default($this$isPasswordHistoryError, (String) null, 1, (Object) null), "must not be equal to any of last", false) || !StringsKt.contains(getErrorValue$default($this$isPasswordHistoryError, (String) null, 1, (Object) null), "passwords", false)) {
            hasBothPhrases = false;
        } else {
            hasBothPhrases = true;
        }
        if (hasBothPhrases) {
            return true;
        }
        return false;
    }

    public static final boolean isRegexPatternError(@NotNull Response $this$isRegexPatternError) {
        Intrinsics.checkNotNullParameter($this$isRegexPatternError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isRegexPatternError, ERROR_MODEL_KEY), REGEX_PATTERN_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isRegexPatternError, (String) null, 1, (Object) null), "fails to match regex pattern(s)", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isNotEmailError(@NotNull Response $this$isNotEmailError) {
        Intrinsics.checkNotNullParameter($this$isNotEmailError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isNotEmailError, ERROR_MODEL_KEY), NOT_EMAIL_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isNotEmailError, (String) null, 1, (Object) null), "must not be equal to the email", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isNotUsernameError(@NotNull Response $this$isNotUsernameError) {
        Intrinsics.checkNotNullParameter($this$isNotUsernameError, "<this>");
        if (StringsKt.contains(getErrorValue($this$isNotUsernameError, ERROR_MODEL_KEY), NOT_USERNAME_ERROR, false) || StringsKt.contains(getErrorValue$default($this$isNotUsernameError, (String) null, 1, (Object) null), "must not be equal to the username", false)) {
            return true;
        }
        return false;
    }

    public static final boolean isUserTemporarilyDisabled(@NotNull Response $this$isUserTemporarilyDisabled) {
        boolean rootCauseMatches;
        Intrinsics.checkNotNullParameter($this$isUserTemporarilyDisabled, "<this>");
        // Tests the parsed error text first, then the raw root cause message, so it also matches a
        // message with no JSON object. A message whose braces do not parse throws from
        // getErrorValue before the raw test is reached.
        if (StringsKt.contains(getErrorValue$default($this$isUserTemporarilyDisabled, (String) null, 1, (Object) null), "User temporarily disabled", false)) {
            return true;
        }
        Response rootCause = $this$isUserTemporarilyDisabled.getRootCause();
        String errorMessage;
        if (rootCause != null && (errorMessage = rootCause.getErrorMessage()) != null && StringsKt.contains(errorMessage, "User temporarily disabled", false)) {
            rootCauseMatches = true;
        } else {
            rootCauseMatches = false;
        }
        if (rootCauseMatches) {
            return true;
        }
        return false;
    }

    /**
     * Stands in for a defaulted parameter: bit 1 of mask replaces value with null, so the call
     * returns the error or error_description text. obj is ignored.
     */
    public static String getErrorValue$default(Response response, String value, int mask, Object obj) {
        if ((mask & 1) != 0) {
            value = null;
        }
        return getErrorValue(response, value);
    }

    /**
     * Returns "" when there is no root cause, no message, or no braces in the message.
     */
    @NotNull
    public static final String getErrorValue(@NotNull Response $this$errorValue, @Nullable String value) {
        try {
            Intrinsics.checkNotNullParameter($this$errorValue, "<this>");
            // Only the root cause's message is read, never the response's own.
            Response rootCause = $this$errorValue.getRootCause();
            String rValue = null;
            if (rootCause != null) {
                String errorMessage = rootCause.getErrorMessage();
                if (errorMessage != null) {
                    MatchResult match = new Regex(REGEX_ERROR_RESPONSE).find(errorMessage, 0);
                    String matched = match != null ? match.getValue() : null;
                    if (matched != null) {
                        JSONObject jsonObj = new JSONObject(matched);
                        // error_model is consulted only for "key" and "parameters". For null or
                        // any other value, rValue stays null and the top-level fields are used.
                        if (Intrinsics.areEqual(value, ERROR_MODEL_KEY) || Intrinsics.areEqual(value, "parameters")) {
                            rValue = getErrorModelValue(jsonObj, value);
                        }
                        // An empty error_model result falls through to the top-level fields. For
                        // example, {"error":"Invalid password value","error_description":"below
                        // minimum length"} with value "key" and no error_model gives "below
                        // minimum length".
                        if (rValue == null || rValue.length() == 0) {
                            // The description is used only when error is exactly "Invalid password
                            // value". So {"error":"invalid_grant","error_description":"x"} yields
                            // "invalid_grant", and an object without error yields "".
                            if (jsonObj.has(ERROR_DESCRIPTION) && jsonObj.has(ERROR) && Intrinsics.areEqual(jsonObj.getString(ERROR), "Invalid password value")) {
                                rValue = jsonObj.getString(ERROR_DESCRIPTION);
                            } else if (jsonObj.has(ERROR)) {
                                rValue = jsonObj.getString(ERROR);
                            } else {
                                rValue = "";
                            }
                        }
                    }
                }
            }
            return rValue != null ? rValue : "";
        } catch (Throwable th) {
            // Every throwable is rethrown unchanged, including JSONException when the braces hold
            // invalid JSON, so callers of each predicate can receive it.
            throw rethrow(th);
        }
    }

    // Lets checked JSON exceptions propagate without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
