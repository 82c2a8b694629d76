/*
 * Static helpers around an identity auth client: factories that build the standard authenticator
 * instances with their view classes, lookups that find a FIDO authenticator of a given type and
 * ask it about registration, and parsers that pull error codes, descriptions, attempts remaining
 * and violated passcode rules out of error text. Every parser first cuts the text from the first
 * '{' to the last '}' with one shared regex and then reads that span with org.json. The Response
 * readers rethrow parse failures unchanged, while parsePasscodeRule and parseViolatedRules turn
 * any failure into null and parseViolatedRule lets JSONException through.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator;
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticatorView;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView;
import com.galdalor.android.identity.journey.authentication.biometric.CustomBiometricAuthenticator;
import com.galdalor.android.identity.journey.authentication.biometric.CustomBiometricAuthenticatorView;
import com.galdalor.android.identity.journey.authentication.identity.CustomPasscodeRule;
import com.galdalor.android.identity.journey.authentication.identity.PasscodeRule;
import com.galdalor.android.identity.journey.authentication.identity.PasscodeViolatedRules;
import com.galdalor.android.identity.journey.authentication.identity.ViolatedRules;
import com.galdalor.android.identity.journey.authentication.input_required.CustomInputRequiredAuthenticator;
import com.galdalor.android.identity.journey.authentication.input_required.CustomInputRequiredAuthenticatorView;
import com.galdalor.android.identity.journey.authentication.otp.CustomOtpAuthenticator;
import com.galdalor.android.identity.journey.authentication.otp.CustomOtpAuthenticatorView;
import com.galdalor.android.identity.journey.authentication.passcode.CustomPasscodeAuthenticator;
import com.galdalor.android.identity.journey.authentication.passcode.CustomPasscodeAuthenticatorView;
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.CustomTermsAndConditionsAuthenticator;
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.CustomTermsAndConditionsAuthenticatorView;
import com.galdalor.android.identity.journey.authentication.update_password.CustomUpdatePasswordAuthenticator;
import com.galdalor.android.identity.journey.authentication.update_password.CustomUpdatePasswordAuthenticatorView;
import com.galdalor.android.identity.journey.oob_authentication.CustomOutOfBandAuthSessionAuthenticator;
import com.galdalor.android.identity.journey.oob_authentication.CustomOutOfBandAuthSessionView;
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticator;
import com.galdalor.android.identity.reauth.BBReAuthAuthenticator;
import com.galdalor.android.identity.reauth.BBReAuthAuthenticatorContract;
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticator;
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticator;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.net.response.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class IdentityAuthUtilsKt {
    public static final int ACCOUNT_BLOCKED = 1020;
    @NotNull
    public static final String ARRAY_VIOLATED_RULES = "violatedRules";
    @NotNull
    private static final String ATTEMPTS_REMAINING = "attemptsRemaining";
    public static final int DEVICE_DISABLED = 1021;
    public static final int DEVICE_REMOVED = 1014;
    @NotNull
    private static final String ERROR_CODE = "error_code";
    @NotNull
    private static final String ERROR_DESCRIPTION = "error_description";
    public static final int FIDO_EXPIRED_ACTION_TOKEN = 1007;
    public static final int FIDO_REQUEST_EXPIRED = 1011;
    /**
     * INCORRECT_CURRENT_PASSCODE_ERROR and INCORRECT_PASSCODE share the value 1012, so a code
     * equal to one also equals the other.
     */
    public static final int INCORRECT_CURRENT_PASSCODE_ERROR = 1012;
    public static final int INCORRECT_PASSCODE = 1012;
    @NotNull
    private static final String KEY_CHALLENGES = "challenges";
    public static final int PERMANENTLY_DISABLED = 1028;
    /**
     * Greedy and spanning newlines, it captures from the first '{' to the last '}', e.g. 'HTTP 400
     * {"error_code":"1012"} end' yields {"error_code":"1012"}; text holding two separate objects
     * yields one span that is not valid JSON, and "{}" does not match because at least one inner
     * character is required.
     */
    @NotNull
    private static final String REGEX_ERROR_RESPONSE = "\\{([\\s\\S]+)\\}"; // Matches {value}
    @NotNull
    private static final String RULE = "rule";
    public static final int TEMPORARILY_DISABLED = 1027;
    public static final int USED_OLD_PASSCODE_ERROR = 1006;
    public static final int USER_DISABLED = 1015;
    public static final int USER_LOCKED = 1018;
    public static final int WEAK_PASSCODE = 1003;

    @NotNull
    public static final BBUpdatePasswordAuthenticator<?> createUpdatePasswordAuthenticator() {
        return new CustomUpdatePasswordAuthenticator(CustomUpdatePasswordAuthenticatorView.class);
    }

    /**
     * Each factory returns a new instance bound to its view class; nothing is cached, so repeated
     * calls give distinct objects.
     */
    private static final BBBiometricPromptAuthenticator<BBBiometricPromptAuthenticatorView> createBiometricAuthenticator() {
        return new CustomBiometricAuthenticator(CustomBiometricAuthenticatorView.class);
    }

    /**
     * Scans the client's FIDO authenticators in iteration order and returns the first that is an
     * instance of type, subclasses included, or null when none matches; the isInstance filter is
     * what makes the unchecked cast to F hold.
     */
    public static final <F extends BBFidoAuthenticator<?>> F findFidoAuthenticator(BBIdentityAuthClient client, Class<F> type) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        Iterable fidoAuthenticators = client.getFidoAuthenticators();
        // A null list from the client raises an exception here instead of being treated as empty.
        Intrinsics.checkNotNullExpressionValue(fidoAuthenticators, "fidoAuthenticators");
        List matching = new ArrayList();
        for (Object authenticator : fidoAuthenticators) {
            if (type.isInstance(authenticator)) {
                matching.add(authenticator);
            }
        }
        return (F) CollectionsKt.firstOrNull(matching);
    }

    @NotNull
    public static final List<BBFidoAuthenticator<?>> createFidoAuthenticators() {
        // Returns a mutable list holding fresh passcode and biometric authenticators, in that
        // order, so callers may add or remove entries.
        return CollectionsKt.mutableListOf(new BBFidoAuthenticator[]{createPasscodeAuthenticator(), createBiometricAuthenticator()});
    }

    /**
     * Builds fresh instances on every call in a fixed order: input-required, OTP, re-auth,
     * out-of-band session, update-password, then terms-and-conditions; FIDO authenticators are
     * built separately by createFidoAuthenticators.
     */
    @NotNull
    public static final List<BBAuthenticator<?, ?, ?>> createAuthenticators() {
        List authenticators = new ArrayList();
        authenticators.add(createInputRequiredAuthenticator());
        authenticators.add(createOtpAuthenticator());
        authenticators.add(createReAuthAuthenticator());
        authenticators.add(createOutOfBandAuthSessionAuthenticator());
        authenticators.add(createUpdatePasswordAuthenticator());
        authenticators.add(createTermsAndConditionsAuthenticator());
        return authenticators;
    }

    /**
     * Returns attemptsRemaining from the braced JSON in the error message, e.g. '...
     * {"attemptsRemaining":2}' gives 2; no message, no braces, no such key or a value getInt
     * cannot read all give null.
     */
    @Nullable
    public static final Integer getAttemptsRemaining(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        try {
            String errorBody = response.getErrorMessage();
            Integer item = null;
            if (errorBody != null) {
                String regex = REGEX_ERROR_RESPONSE;
                Regex pattern = new Regex(regex);
                MatchResult match = pattern.find(errorBody, 0);
                String value = null;
                if (match != null) {
                    value = match.getValue();
                }
                if (value != null) {
                    // Malformed JSON between the braces throws here and is rethrown unchanged by
                    // the catch below.
                    JSONObject parsed = new JSONObject(value);
                    JSONObject json = parsed.has(ATTEMPTS_REMAINING) ? parsed : null;
                    if (json != null) {
                        item = getIntOrNull(json, ATTEMPTS_REMAINING);
                    }
                    return item;
                }
            }
            return null;
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping, so callers see the original
            // JSONException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Prefers the body's error_code over the HTTP status: the value is turned into text and parsed
     * as an int, so both 1012 and "1012" give 1012, while a non-numeric value, a missing key, a
     * missing message or no braced part all fall back to getResponseCode.
     */
    public static final int getErrorCode(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        try {
            String errorBody = response.getErrorMessage();
            if (errorBody != null) {
                String regex = REGEX_ERROR_RESPONSE;
                Regex pattern = new Regex(regex);
                MatchResult match = pattern.find(errorBody, 0);
                String value = null;
                if (match != null) {
                    value = match.getValue();
                }
                if (value != null) {
                    JSONObject parsed = new JSONObject(value);
                    JSONObject json = parsed.has(ERROR_CODE) ? parsed : null;
                    if (json != null) {
                        Object code = json.get(ERROR_CODE);
                        Integer item = StringsKt.toIntOrNull(code.toString());
                        return item != null ? item.intValue() : response.getResponseCode();
                    }
                }
                return response.getResponseCode();
            }
            return response.getResponseCode();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns error_description from the braced JSON when the key is present; otherwise the whole
     * raw error message, or an empty string when the response has none, so the result is never
     * null.
     */
    @NotNull
    public static final String getErrorDescription(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        try {
            String errorBody = response.getErrorMessage();
            String rawMessage = null;
            if (errorBody != null) {
                String regex = REGEX_ERROR_RESPONSE;
                Regex pattern = new Regex(regex);
                MatchResult match = pattern.find(errorBody, 0);
                String value = null;
                if (match != null) {
                    value = match.getValue();
                }
                if (value != null) {
                    JSONObject parsed = new JSONObject(value);
                    JSONObject json = parsed.has(ERROR_DESCRIPTION) ? parsed : null;
                    if (json != null) {
                        String description = json.getString(ERROR_DESCRIPTION);
                        if (description != null) {
                            return description;
                        }
                    }
                }
                // The fallback is the full message text, not just the braced part.
                String errorMessage = response.getErrorMessage();
                if (errorMessage != null) {
                    rawMessage = errorMessage;
                }
                return rawMessage == null ? "" : rawMessage;
            }
            String fallbackMessage = response.getErrorMessage();
            if (fallbackMessage != null) {
                rawMessage = fallbackMessage;
            }
            return rawMessage == null ? "" : rawMessage;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the greedy brace span of message, or null when the text has no '{' followed later by
     * '}' with something in between.
     */
    private static final String extractJsonBody(String message) {
        String body = null;
        String regex = REGEX_ERROR_RESPONSE;
        Regex pattern = new Regex(regex);
        MatchResult match = pattern.find(message, 0);
        if (match != null) {
            body = match.getValue();
        }
        return body;
    }

    @Nullable
    public static final PasscodeRule parsePasscodeRule(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Object result;
        try {
            String errorBody = extractJsonBody(message);
            JSONArray challenges = errorBody != null ? new JSONObject(errorBody).getJSONArray("challenges") : null;
            Object firstChallenge = challenges != null ? challenges.get(0) : null;
            // A first element that is not an object, such as a string, yields null without error.
            JSONObject challenge = firstChallenge instanceof JSONObject ? (JSONObject) firstChallenge : null;
            String challengeJson;
            // The object's text starts with '{' and ends with '}', so the regex in
            // parseViolatedRule captures it whole.
            result = challenge != null && (challengeJson = challenge.toString()) != null ? parseViolatedRule(challengeJson) : null;
        } catch (Throwable thrown) {
            result = null;
        }
        return (PasscodeRule) result;
    }

    /**
     * Wraps getInt so that a missing key or a value that cannot be read as an int gives null
     * instead of throwing.
     */
    private static final Integer getIntOrNull(JSONObject json, String key) {
        Object result;
        try {
            result = json.getInt(key);
        } catch (Throwable thrown) {
            result = null;
        }
        return (Integer) result;
    }

    /**
     * Reads the rule field of the first entry in the body's violatedRules array and maps it to a
     * PasscodeRule by exact, case-sensitive name match; an unknown name, a missing rule field or a
     * non-object first entry gives null. It does not catch, so malformed JSON or an empty
     * violatedRules array throws JSONException to the caller.
     */
    @Nullable
    public static final PasscodeRule parseViolatedRule(@NotNull String message) throws JSONException {
        Object candidate;
        String knownName;
        PasscodeRule rule;
        Object first;
        Object element;
        Intrinsics.checkNotNullParameter(message, "<this>");
        String errorBody = extractJsonBody(message);
        if (errorBody != null) {
            JSONObject json = new JSONObject(errorBody);
            // Without a violatedRules key, control drops to the null result below.
            JSONObject withRules = json.has(ARRAY_VIOLATED_RULES) ? json : null;
            if (withRules != null) {
                JSONArray rulesArray = withRules.getJSONArray(ARRAY_VIOLATED_RULES);
                if (rulesArray != null) {
                    first = rulesArray.get(0);
                    element = first;
                    candidate = element instanceof JSONObject ? element : null;
                    JSONObject ruleJson = (JSONObject) candidate;
                    if (ruleJson != null && (ruleJson.has(RULE) ? ruleJson : null) != null) {
                        String ruleName = ruleJson.getString(RULE);
                        if (ruleName == null) {
                            rule = null;
                        } else {
                            // Collects every constant's name so valueOf is reached only for a
                            // known name and cannot throw IllegalArgumentException; e.g.
                            // "rule":"x" with no constant named x gives null.
                            PasscodeRule[] values = PasscodeRule.values();
                            Collection names = new ArrayList(values.length);
                            int index = 0;
                            int length = values.length;
                            while (index < length) {
                                PasscodeRule passcodeRule = values[index];
                                names.add(passcodeRule.name());
                                index++;
                            }
                            knownName = names.contains(ruleName) ? ruleName : null;
                            rule = knownName == null ? null : PasscodeRule.valueOf(knownName);
                        }
                        return rule;
                    }
                    return null;
                }
            }
        }
        // Reached when there is no braced body or no violatedRules key; no element is available to
        // inspect here, so the method returns null.
        first = null;
        element = first;
        candidate = element instanceof JSONObject ? element : null;
        JSONObject fallbackJson = (JSONObject) candidate;
        if (fallbackJson == null || (fallbackJson.has(RULE) ? fallbackJson : null) == null) {
            rule = null;
            return rule;
        }
        String fallbackRuleName = fallbackJson.getString(RULE);
        if (fallbackRuleName == null) {
            rule = null;
        } else {
            PasscodeRule[] fallbackValues = PasscodeRule.values();
            Collection fallbackNames = new ArrayList(fallbackValues.length);
            int fallbackIndex = 0;
            int fallbackLength = fallbackValues.length;
            while (fallbackIndex < fallbackLength) {
                PasscodeRule passcodeRule = fallbackValues[fallbackIndex];
                fallbackNames.add(passcodeRule.name());
                fallbackIndex++;
            }
            knownName = fallbackNames.contains(fallbackRuleName) ? fallbackRuleName : null;
            rule = knownName == null ? null : PasscodeRule.valueOf(knownName);
        }
        return rule;
    }


	/**
	 * True when the client reports a device authenticator, false when it reports null.
	 */
	public static final boolean hasDeviceAuthenticator(@NotNull BBIdentityAuthClient client) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        return client.getDeviceAuthenticator() != null;
    }

    /**
     * True when the client's FIDO list is non-empty; a null list throws at the check below.
     */
    public static final boolean hasFidoAuthenticators(@NotNull BBIdentityAuthClient client) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        Collection fidoAuthenticators = client.getFidoAuthenticators();
        Intrinsics.checkNotNullExpressionValue(fidoAuthenticators, "fidoAuthenticators");
        return !fidoAuthenticators.isEmpty();
    }

    /**
     * True when the client reports an out-of-band session authenticator, false when it reports
     * null.
     */
    public static final boolean hasOutOfBandAuthSessionAuthenticator(@NotNull BBIdentityAuthClient client) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        return client.getOutOfBandAuthSessionAuthenticator() != null;
    }

    /**
     * True when any CustomPasscodeRule constant name appears as a case-sensitive substring
     * anywhere in the braced body, not only inside a rule field; the search stops at the first hit
     * in declaration order, and a message with no braced part gives false. No JSON is parsed, so
     * malformed JSON does not make it throw.
     */
    public static final boolean containsPasscodeRule(@NotNull String message) {
        String matchedName;
        Intrinsics.checkNotNullParameter(message, "<this>");
        String errorBody = extractJsonBody(message);
        if (errorBody == null) {
            return false;
        }
        CustomPasscodeRule[] values = CustomPasscodeRule.values();
        Collection names = new ArrayList(values.length);
        boolean ignoreCase = false;
        int length = values.length;
        int index = 0;
        while (index < length) {
            CustomPasscodeRule rule = values[index];
            names.add(rule.name());
            index++;
        }
        Iterable candidates = (List) names;
        Iterator iterator = candidates.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                matchedName = null;
                break;
            }
            String name = (String) iterator.next();
            if (StringsKt.contains(errorBody, name, ignoreCase)) {
                matchedName = name;
                break;
            }
        }
        return matchedName != null;
    }

	private static final CustomInputRequiredAuthenticator<CustomInputRequiredAuthenticatorView> createInputRequiredAuthenticator() {
        return new CustomInputRequiredAuthenticator(CustomInputRequiredAuthenticatorView.class);
    }

    /**
     * Asks the first biometric-prompt authenticator in the client's FIDO list whether username is
     * registered and returns false when the list has none; only that first match is consulted,
     * even if several exist.
     */
    public static final boolean isBiometricRegisteredForUsername(@NotNull BBIdentityAuthClient client, @NotNull String username) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        Intrinsics.checkNotNullParameter(username, "username");
        Iterable fidoAuthenticators = client.getFidoAuthenticators();
        Intrinsics.checkNotNullExpressionValue(fidoAuthenticators, "fidoAuthenticators");
        List matching = new ArrayList();
        for (Object authenticator : fidoAuthenticators) {
            if (authenticator instanceof BBBiometricPromptAuthenticator) {
                matching.add(authenticator);
            }
        }
        BBBiometricPromptAuthenticator biometricAuthenticator = (BBBiometricPromptAuthenticator) CollectionsKt.firstOrNull(matching);
        return biometricAuthenticator != null ? biometricAuthenticator.isRegisteredForUsername(username) : false;
    }

    /**
     * Same lookup as the biometric check, made against the first passcode authenticator instead.
     */
    public static final boolean isPasscodeRegisteredForUsername(@NotNull BBIdentityAuthClient client, @NotNull String username) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        Intrinsics.checkNotNullParameter(username, "username");
        Iterable fidoAuthenticators = client.getFidoAuthenticators();
        Intrinsics.checkNotNullExpressionValue(fidoAuthenticators, "fidoAuthenticators");
        List matching = new ArrayList();
        for (Object authenticator : fidoAuthenticators) {
            if (authenticator instanceof BBPasscodeAuthenticator) {
                matching.add(authenticator);
            }
        }
        BBPasscodeAuthenticator passcodeAuthenticator = (BBPasscodeAuthenticator) CollectionsKt.firstOrNull(matching);
        return passcodeAuthenticator != null ? passcodeAuthenticator.isRegisteredForUsername(username) : false;
    }

	@NotNull
    public static final BBOutOfBandAuthSessionAuthenticator<?> createOutOfBandAuthSessionAuthenticator() {
        return new CustomOutOfBandAuthSessionAuthenticator(CustomOutOfBandAuthSessionView.class);
    }

	private static final CustomOtpAuthenticator<CustomOtpAuthenticatorView> createOtpAuthenticator() {
        return new CustomOtpAuthenticator(CustomOtpAuthenticatorView.class);
    }


    private static final BBPasscodeAuthenticator<BBPasscodeAuthenticatorView> createPasscodeAuthenticator() {
        return new CustomPasscodeAuthenticator(CustomPasscodeAuthenticatorView.class);
    }

    /**
     * Tries two sources in order: first the violatedRules array inside the first entry of
     * challenges, used only when its text names a CustomPasscodeRule and mapped as a List of
     * ViolatedRules; then, when containsPasscodeRule found a rule name anywhere in the body, the
     * whole body mapped as PasscodeViolatedRules. When neither applies the result is null, as it
     * is on any exception.
     */
    @Nullable
	public static final List<ViolatedRules> parseViolatedRules(@NotNull String message) {
        Object result;
        Intrinsics.checkNotNullParameter(message, "<this>");
        try {
            // Computed first over the whole body, so the fallback below can still apply when the
            // challenges path finds nothing.
            boolean isPasscodeError = containsPasscodeRule(message);
            String errorBody = extractJsonBody(message);
            JSONObject json = errorBody != null ? new JSONObject(errorBody) : null;
            JSONObject withChallenges = json != null && json.has(KEY_CHALLENGES) ? json : null;
            JSONArray challenges = withChallenges != null ? withChallenges.getJSONArray(KEY_CHALLENGES) : null;
            // An empty challenges array throws here, and the catch then returns null without
            // trying the fallback.
            Object firstChallenge = challenges != null ? challenges.get(0) : null;
            JSONObject challenge = firstChallenge instanceof JSONObject ? (JSONObject) firstChallenge : null;
            JSONObject withRules = challenge != null && challenge.has(ARRAY_VIOLATED_RULES) ? challenge : null;
            JSONArray jsonArrayRules = withRules != null ? withRules.getJSONArray(ARRAY_VIOLATED_RULES) : null;
            String violatedRulesArray = null;
            String rulesJson = null;
            if (jsonArrayRules != null) {
                rulesJson = jsonArrayRules.toString();
            }
            if (rulesJson != null) {
                CustomPasscodeRule[] values = CustomPasscodeRule.values();
                Collection names = new ArrayList(values.length);
                int index = 0;
                int length = values.length;
                while (index < length) {
                    CustomPasscodeRule rule = values[index];
                    names.add(rule.name());
                    index++;
                }
                Iterable candidates = (List) names;
                Iterator iterator = candidates.iterator();
                String matchedRule;
                while (true) {
                    if (!iterator.hasNext()) {
                        matchedRule = null;
                        break;
                    }
                    String name = (String) iterator.next();
                    if (StringsKt.contains(rulesJson, name, false)) {
                        matchedRule = name;
                        break;
                    }
                }
                // The raw rules array is only used when it mentions a custom passcode rule
                violatedRulesArray = matchedRule != null ? rulesJson : null;
            }
            Object rules = null;
            // Example: challenges[0].violatedRules = [{"rule":N}], where N is a CustomPasscodeRule
            // name, takes this branch and maps that array directly.
            if (violatedRulesArray != null && violatedRulesArray.length() != 0) {
                Type type = TypeToken.getParameterized(List.class, ViolatedRules.class).getType();
                rules = new JsonMapper().fromJson(violatedRulesArray, type);
            } else if (isPasscodeError) {
                // Maps the whole braced body, not only the challenges part.
                rules = new JsonMapper().fromJson(extractJsonBody(message), PasscodeViolatedRules.class).getViolatedRules();
            }
            result = rules;
        } catch (Throwable thrown) {
            result = null;
        }
        return (List) result;
    }

	/**
	 * Built with its no-argument constructor, unlike the other factories, which pass a custom view
	 * class.
	 */
	private static final BBReAuthAuthenticator<NativeView<BBReAuthAuthenticatorContract>> createReAuthAuthenticator() {
        return new BBReAuthAuthenticator();
    }

	/**
	 * Does nothing for a null authenticator; otherwise it hands the client only the instance's
	 * runtime class, so removal goes by class, not by object identity.
	 */
	public static final <F extends BBAuthenticator<?, ?, ?>> void removeAuthenticator(BBIdentityAuthClient client, F authenticator) {
        Intrinsics.checkNotNullParameter(client, "<this>");
        if (authenticator != null) {
            client.removeAuthenticator(authenticator.getClass());
        }
    }

	@NotNull
    public static final BBTermsAndConditionsAuthenticator<?> createTermsAndConditionsAuthenticator() {
        return new CustomTermsAndConditionsAuthenticator(CustomTermsAndConditionsAuthenticatorView.class);
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable propagates as
        // is; the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
