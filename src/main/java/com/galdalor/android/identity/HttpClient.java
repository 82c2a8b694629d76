/*
 * Contract for building request URLs and queuing GET and POST calls. Each call reports its outcome
 * through separate success and error functions instead of a return value.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HttpClient {
    @NotNull
    HttpResponse2 createRequest(@NotNull String urlTemplate, @Nullable Map<String, String> params);

    void enqueueGet(@NotNull String url, @Nullable Map<String, String> headers, @NotNull Function1 onSuccess, @NotNull Function1 onError);

    @NotNull
    String buildUrl(@NotNull String baseUrl, @NotNull String path, @Nullable Map<String, String> params);

    void enqueuePost(@NotNull String url, @NotNull String body, @Nullable Map<String, String> headers, @NotNull Function1 onSuccess, @NotNull Function1 onError);
}
