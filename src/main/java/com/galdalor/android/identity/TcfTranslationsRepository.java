/*
 * Fetches consent-framework translations by building a URL for each language and passing it, with
 * the caller's headers, to the HTTP client's createRequest.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TcfTranslationsRepository implements TranslationsDataSource {
    @NotNull
    private final HttpClient restClient;

    @NotNull
    private final ApiConfig networkResolver;

    public TcfTranslationsRepository(@NotNull HttpClient httpClient, @NotNull ApiConfig apiConfig) {
        Intrinsics.checkNotNullParameter(httpClient, "restClient");
        Intrinsics.checkNotNullParameter(apiConfig, "networkResolver");
        this.restClient = httpClient;
        this.networkResolver = apiConfig;
    }

    private final String buildUrl(String str) {
        // For example, base B and language en give B/tcf2/en.json; the language is inserted
        // without encoding, so it must already be a valid path segment.
        return this.networkResolver.getBaseUrl() + "/tcf2/" + str + ".json";
    }

    @Override
    @NotNull
    public HttpResponse2 getTranslations(@NotNull String str, @NotNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(str, "language");
        Intrinsics.checkNotNullParameter(map, "headers");
        String buildUrl = buildUrl(str);
        return this.restClient.createRequest(buildUrl, map);
    }
}
