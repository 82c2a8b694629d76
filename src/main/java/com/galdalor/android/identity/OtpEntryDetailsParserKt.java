package com.galdalor.android.identity;

import com.google.gson.GsonBuilder;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class OtpEntryDetailsParserKt {
    /**
     * Reads only the first challenge. Returns null when challenges is missing or empty, when any
     * of the four required fields is absent, or when parsing throws.
     */
    public static final OtpEntryDetails parseOtpEntryDetails(JsonObject2 $this$toOtpEntryDetails) {
        OtpEntryDetails details = null;
        Object result = null;
        try {
            JsonArray2 challenges = $this$toOtpEntryDetails.getAsJsonArray("challenges");
            Intrinsics.checkNotNullExpressionValue(challenges, "getAsJsonArray(KEY_CHALLENGES)");
            JsonObject2 challenge = ((JsonElement2) CollectionsKt.first(challenges)).getAsJsonObject();
            Intrinsics.checkNotNullExpressionValue(challenge, "toOtpEntryDetails$lambda$1$lambda$0");
            // Non-short-circuit so every missing field gets logged
            if (hasField(challenge, "attemptsRemaining") & hasField(challenge, "resendsRemaining") & hasField(challenge, "resendDelay") & hasField(challenge, "otpLength")) {
                details = new GsonBuilder().registerTypeAdapter(OtpEntryDetails.class, new JsonRequiredDeserializer(w4g.f(OtpChannel.class))).create()
                        .fromJson(challenge, OtpEntryDetails.class);
                result = details;
            }
        } catch (Throwable e) {
            // Any Throwable is caught here, and this path always ends with details null.
            Object failure = ResultWrapper.constructor_impl(ResultKt.createFailure(e));
            if (!ResultWrapper.isFailure_impl(failure)) {
                result = failure;
            }
            details = (OtpEntryDetails) result;
            result = details;
        }
        return details;
    }

    /**
     * Logs a warning that names the missing field. Returns true only when the member exists.
     */
    private static final boolean hasField(JsonObject2 $this$hasField, String field) {
        boolean present = false;
        if ($this$hasField.getMember(field) == null) {
            BBLogger.warning(LogTagProvider.getTag($this$hasField), field + " field is missing");
        } else {
            present = true;
        }

        return present;
    }
}
