/*
 * Runs an HTTP request backed by an ETag body cache. When networkStrategy is enabled, the request
 * is skipped and a 304 built from the cached body is returned. Otherwise a 200 body is cached and
 * returned, a 304 is answered from the cache, and any other status raises UsercentricsException.
 * executeForBody is the same call reduced to its body text.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.errors.CacheException;
import com.usercentrics.sdk.errors.UsercentricsException;

import org.jetbrains.annotations.NotNull;

public abstract class EtagCachedNetworkHandler extends EtagCacheRepository {
    @NotNull
    private final Toggleable networkStrategy;

    public EtagCachedNetworkHandler(@NotNull GridStyle logger, @NotNull CacheStore etagCacheStorage, @NotNull Toggleable networkStrategy) {
        super(logger, etagCacheStorage);
        Intrinsics.p(logger, "logger");
        Intrinsics.p(etagCacheStorage, "etagCacheStorage");
        Intrinsics.p(networkStrategy, "networkStrategy");
        this.networkStrategy = networkStrategy;
    }

    private final HttpResponse2 cachedResponse() throws CacheException {
        // The status is fixed at 304 and the body comes from getCachedBody, so callers can treat
        // it like a not-modified server reply.
        return new HttpResponse2(MapsKt.z(), getCachedBody(), 304);
    }

    @NotNull
    public final HttpResponse2 execute(@NotNull Function0 apiRequest) {
        try {
            Intrinsics.p(apiRequest, "apiRequest");
            // While the strategy is enabled, apiRequest is never invoked.
            if (this.networkStrategy.isEnabled()) {
                return cachedResponse();
            }
            HttpResponse2 response = (HttpResponse2) apiRequest.invoke();
            int statusCode = response.getStatusCodeValue();
            String body;
            // For example, 200 stores and returns the fresh body, 304 reuses the cached body, and
            // 500 throws.
            if (statusCode != 200) {
                if (statusCode != 304) {
                    throw new UsercentricsException("Invalid Network Response", null, 2, null);
                }
                body = getCachedBody();
            } else {
                body = cacheResponse(response);
            }
            // The result keeps the real response's headers and status, with the body taken from
            // whichever branch ran above.
            return new HttpResponse2(response.getHeaderMap(), body, response.getStatusCodeValue());
        } catch (Throwable thrown) {
            // Any Throwable, including CacheException and UsercentricsException, is rethrown as
            // the same object, not wrapped.
            throw sneakyRethrow(thrown);
        }
    }

    @NotNull
    public final String executeForBody(@NotNull Function0 apiRequest) {
        Intrinsics.p(apiRequest, "apiRequest");
        return execute(apiRequest).getBodyContent();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown. The method
        // never returns, and its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
