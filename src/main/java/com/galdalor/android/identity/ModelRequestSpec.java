package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.TreeMap;

public final class ModelRequestSpec extends NetworkRequestFactory {

    @Override
    public String getBaseUrl() {
        // The result is the server URL followed by /portals/<experience>/mobile/model.
        return String.format("%s/portals/%s/mobile/model", configuration.getExperienceConfiguration()
                .getServerURL(), configuration.getExperienceConfiguration().getExperience());
    }

    @Override
    public Map<String, String> getHeaders(@NonNull String cookies, @NonNull String acceptedLanguage, @NonNull Map<String, String> targetingParams) {
        // A TreeMap sorts the headers by name.
        Map<String, String> headers = new TreeMap<>();

        headers.put("Cookie", cookies);

        for (Map.Entry<String, String> target : targetingParams.entrySet()) {
            headers.put("X-Targeting-" + target.getKey(), target.getValue());
        }

        // Targeting params appear twice: once with the X-Targeting- prefix and once under their
        // raw names. A raw name never replaces a header that is already set.
        for (Map.Entry<String, String> target : targetingParams.entrySet()) {
            if (!"Cookie".equalsIgnoreCase(target.getKey())) {
                headers.putIfAbsent(target.getKey(), target.getValue());
            }
        }

        return headers;
    }

}
