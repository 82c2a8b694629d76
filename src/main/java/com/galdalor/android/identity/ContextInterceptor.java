/*
 * Combines a request and its result, sending the result through the logger's current interceptor
 * unless that interceptor is the shared instance.
 */
package com.galdalor.android.identity;

public final class ContextInterceptor implements Combiner {
    public Request.Result wrapWithContext(Request request, Request.Result result) {
        Interceptor interceptor = LoggerProvider.provide().getInterceptor();
        // The shared no-op instance leaves the result untouched
        if (interceptor != SharedInstance.getInstance()) {
            // The result is adapted into a subscriber for the interceptor, and whatever the
            // interceptor returns is wrapped back into a Result.
            return new ResultWrapper(interceptor.intercept(request, new SubscriberAdapter2(result)));
        }
        return result;
    }

    @Override
    public Object combine(Object p1, Object p2) {
        return wrapWithContext((Request) p1, (Request.Result) p2);
    }
}
