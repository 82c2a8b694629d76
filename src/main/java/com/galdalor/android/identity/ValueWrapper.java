/*
 * StreamSource that also carries a fixed value, read through getValue. Its two factories build one
 * either by adapting another StreamSource through SubscriberAdapter4 or by taking a subscribe
 * handler directly.
 */
package com.galdalor.android.identity;

public class ValueWrapper extends StreamSource {
    private final Object value;

    public ValueWrapper(Object value, StreamSource.SubscribeHandler handler) {
        super(handler);
        this.value = value;
    }

    public static <K, T> ValueWrapper wrapWithTransform(K k, StreamSource source) {
        return new ValueWrapper(k, new SubscriberAdapter4(source));
    }

    public static <K, T> ValueWrapper wrapWithAdapter(K k, StreamSource.SubscribeHandler handler) {
        return new ValueWrapper(k, handler);
    }

    public Object getValue() {
        return this.value;
    }
}
