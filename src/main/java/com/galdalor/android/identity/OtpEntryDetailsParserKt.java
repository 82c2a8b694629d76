/*
 * Parses OTP entry details from a JSON response. It takes the first object in the challenges array
 * and checks that four required fields are present. Only then does it deserialize that object with
 * Gson, using a JsonRequiredDeserializer registered for OtpEntryDetails.
 */
package com.galdalor.android.identity;

import com.google.gson.GsonBuilder;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public abstract class OtpEntryDetailsParserKt {
    public static final OtpEntryDetails parseOtpEntryDetails(JsonObject $this$toOtpEntryDetails) {
        try {
            JsonArray challenges = $this$toOtpEntryDetails.getAsJsonArray("challenges");
            Intrinsics.checkNotNullExpressionValue(challenges, "getAsJsonArray(KEY_CHALLENGES)");
            // An absent challenges array fails the null check, and an empty one throws on get(0);
            // both reach the catch below and give null.
            JsonObject challenge = challenges.get(0).getAsJsonObject();
            Intrinsics.checkNotNullExpressionValue(challenge, "toOtpEntryDetails$lambda$1$lambda$0");
            // Non-short-circuit so every missing field gets logged
            if (hasField(challenge, "attemptsRemaining") & hasField(challenge, "resendsRemaining") & hasField(challenge, "resendDelay") & hasField(challenge, "otpLength")) {
                return new GsonBuilder().registerTypeAdapter(OtpEntryDetails.class, new JsonRequiredDeserializer(Collections.singleton(OtpChannel.class))).create()
                        .fromJson(challenge, OtpEntryDetails.class);
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    private static final boolean hasField(JsonObject $this$hasField, String field) {
        boolean present = false;
        // Only a missing key gives null here. An explicit JSON null is a JsonNull object, so it
        // counts as present.
        if ($this$hasField.get(field) == null) {
            BBLogger.warning(LogTagProvider.getLogTag($this$hasField), field + " field is missing");
        } else {
            present = true;
        }

        return present;
    }
}
