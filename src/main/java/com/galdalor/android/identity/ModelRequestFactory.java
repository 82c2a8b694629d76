package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.TreeMap;

/**
 * The model request of portals from 6.0: the experience's mobile model, with the session cookie,
 * the accepted language and the targeting parameters as headers.
 */
public final class ModelRequestFactory extends NetworkRequestFactory {
    @Override
    public String getBaseUrl() {
        return String.format("%s/api/portal/portals/%s/mobile/model", configuration.getExperienceConfiguration()
                .getServerURL(), configuration.getExperienceConfiguration().getExperience());
    }

    @Override
    public Map<String, String> getHeaders(@NonNull String cookies, @NonNull String acceptedLanguage,
            @NonNull Map<String, String> targetingParams) {
        Map<String, String> headers = new TreeMap<>();
        headers.put("Cookie", cookies);
        headers.put("Accept-Language", acceptedLanguage);
        for (Map.Entry<String, String> target : targetingParams.entrySet()) {
            headers.put("X-Targeting-" + target.getKey(), target.getValue());
        }
        return headers;
    }
}
