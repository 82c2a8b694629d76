/*
 * Fetches versioned TCF data. It builds a URL from the configured base URL and the version number,
 * then hands that URL with the given headers to the HTTP client's createRequest.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TcfRemoteDataSource implements TcfDataSource {

    @NotNull
    private final HttpClient restClient;

    @NotNull
    private final ApiConfig networkResolver;

    public TcfRemoteDataSource(@NotNull HttpClient restClient, @NotNull ApiConfig networkResolver) {
        Intrinsics.checkNotNullParameter(restClient, "restClient");
        Intrinsics.checkNotNullParameter(networkResolver, "networkResolver");
        this.restClient = restClient;
        this.networkResolver = networkResolver;
    }

    private final String buildUrl(int i) {
        // For a base URL B and version 2, the result is B followed by /tcf2/en-v2.json.
        return this.networkResolver.getBaseUrl() + "/tcf2/en-v" + i + ".json";
    }

    @Override // com.galdalor.android.identity.TcfDataSource
    @NotNull
    public HttpResponse2 fetchData(int i, @NotNull Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        return this.restClient.createRequest(buildUrl(i), headers);
    }
}
