/*
 * Fetches the consents history for one controller id. handle builds a GET URL from the configured
 * base URL plus the id as a query parameter. It passes that URL to the HTTP client with two
 * callback wrappers: one around onSuccess that also receives this fetcher, and one around onError.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ConsentsHistoryFetcher implements ActionHandler3 {
    @NotNull
    private final HttpClient requests;
    @NotNull
    private final ApiConfig networkResolver;
    @NotNull
    private final Typography jsonParser;

    public ConsentsHistoryFetcher(@NotNull HttpClient requests, @NotNull ApiConfig networkResolver, @NotNull Typography jsonParser) {
        qa9.p(requests, "requests");
        qa9.p(networkResolver, "networkResolver");
        qa9.p(jsonParser, "jsonParser");
        this.requests = requests;
        this.networkResolver = networkResolver;
        this.jsonParser = jsonParser;
    }

    /**
     * Static accessor that exposes the private parser to any code holding a fetcher instance.
     */
    public static final Typography getJsonParser(ConsentsHistoryFetcher consentsHistoryFetcher) {
        return consentsHistoryFetcher.jsonParser;
    }

    private final String buildConsentsHistoryUrl(String str) {
        // The id is concatenated without any encoding; with base URL B and id 42 the result is
        // B/consentsHistory?controllerId=42.
        return this.networkResolver.getBaseUrl() + "/consentsHistory?controllerId=" + str;
    }

    @Override // com.galdalor.android.identity.ActionHandler3
    public void handle(@NotNull String controllerId, @NotNull SingleArgBlock onSuccess, @NotNull SingleArgBlock onError) {
        qa9.p(controllerId, "controllerId");
        qa9.p(onSuccess, "onSuccess");
        qa9.p(onError, "onError");
        // The second argument is null, and nothing is returned here; the outcome reaches the
        // caller only through the two wrapped callbacks.
        this.requests.get(buildConsentsHistoryUrl(controllerId), null, new ConsentsHistorySuccessHandler(this, onSuccess), new ConsentsHistoryErrorHandler(onError));
    }
}
