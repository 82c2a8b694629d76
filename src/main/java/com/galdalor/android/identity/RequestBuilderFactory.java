/*
 * Static shortcuts that each create a new RequestBuilderFactory and apply one kki method: f with a
 * resource id, g with a ResourceLoader, h with a click handler, or c with no argument. Each then
 * casts the result back to RequestBuilderFactory.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class RequestBuilderFactory extends kki {
    @NonNull
    public static <TranscodeType> RequestBuilderFactory withResourceId(int resourceId) {
        return (RequestBuilderFactory) new RequestBuilderFactory().f(resourceId);
    }
    @NonNull
    public static <TranscodeType> RequestBuilderFactory withRequestOptions(@NonNull ResourceLoader requestOptions) {
        return (RequestBuilderFactory) new RequestBuilderFactory().g(requestOptions);
    }
    @NonNull
    public static <TranscodeType> RequestBuilderFactory withRequestListener(@NonNull ClickListenerAdapter.ViewClickHandler requestListener) {
        return (RequestBuilderFactory) new RequestBuilderFactory().h(requestListener);
    }
    @NonNull
    public static <TranscodeType> RequestBuilderFactory create() {
        return (RequestBuilderFactory) new RequestBuilderFactory().c();
    }
}
