package com.galdalor.android.core.networking.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.util.Arrays;
import java.util.List;

/**
 * The class used to chain multiple ErrorResponseResolver, so that when the SDK receives an error,
 * it goes through the chain of resolvers in the order they were applied in constructor and
 * invokes the first one that's marked as suitable for handling that error.
 */
@DoNotObfuscate
public final class BBChainErrorResponseResolver implements ErrorResponseResolver {
    private static final String TAG = "BBChainErrorResponseResolver";
    @NonNull
    private final List<ErrorResponseResolver> resolversChain;

    public BBChainErrorResponseResolver(@NonNull final ErrorResponseResolver... errorResponseResolvers) {
        // Arrays.asList keeps the given order, and that order sets resolver priority. The list is
        // fixed-size and backed by the varargs array.
        resolversChain = Arrays.asList(errorResponseResolvers);
    }

    @Nullable
    private ErrorResponseResolver findResolver(@NonNull Response response, @NonNull Request request) {
        // The first match wins, so an earlier resolver shadows later ones for the same response.
        // An empty chain never matches.
        for (ErrorResponseResolver resolver : resolversChain) {
            if (resolver.canHandleResponse(response, request))
                return resolver;
        }
        return null;
    }

    @Override
    public boolean canHandleResponse(@NonNull Response errorResponse, @NonNull Request request) {
        return findResolver(errorResponse, request) != null;
    }

    /**
     * Checks whether a resolver of the given type is present in the chain,
     * also looking into nested chained resolvers.
     *
     * @param cls - the class of the resolver we are trying to find
     * @return true if the given resolver is found down the chain, false otherwise
     */
    public boolean isResolverChained(Class<? extends ErrorResponseResolver> cls) {
        for (ErrorResponseResolver resolver : resolversChain) {
            // isAssignableFrom also matches subclasses of cls, not only the exact type.
            if (cls.isAssignableFrom(resolver.getClass())) {
                return true;
            }
            // Nested chains are searched depth-first, so a resolver counts as chained at any
            // nesting level.
            if (resolver instanceof BBChainErrorResponseResolver) {
                BBChainErrorResponseResolver nextResolver = (BBChainErrorResponseResolver) resolver;
                if (nextResolver.isResolverChained(cls)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void handleResponse(@NonNull Response errorResponse, @NonNull Request request, @NonNull ErrorResponseListener errorResponseListener) {
        ErrorResponseResolver resolver = findResolver(errorResponse, request);
        // With no match, nothing is handled and the listener is never called. Callers must check
        // canHandleResponse first.
        if (resolver == null) {
            BBLogger.error(TAG, "BBChainErrorResponseResolver is being used incorrectly!");
            BBLogger.error(TAG, "Use canHandleResponse() to determine whether or not this resolver can handle this error.");
        } else {
            resolver.handleResponse(errorResponse, request, errorResponseListener);
        }
    }
}
