/*
 * Callback that wraps each ResultMapper it receives using the factory from the global
 * LoggerProvider instance.
 */
package com.galdalor.android.identity;

public final class ResultTransformer3 implements ValueCallback {
    public ResultSource.ResultMapper transform(ResultSource.ResultMapper resultTransformer) {
        // The provider and factory are fetched on every call rather than cached.
        return LoggerProvider.getInstance().getFactory().wrap(resultTransformer);
    }

    @Override
    public Object call(Object obj) {
        return transform((ResultSource.ResultMapper) obj);
    }
}
