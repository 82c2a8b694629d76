/*
 * Provider of a fixed object: of rejects null with a message, while ofNullable maps null to one
 * shared EMPTY instance whose get returns null.
 */
package com.galdalor.android.identity;

public final class InstanceProvider implements ObjectProvider, LazyValue {
    private static final InstanceProvider EMPTY = new InstanceProvider((Object) null);
    private final Object instance;

    private InstanceProvider(Object obj) {
        this.instance = obj;
    }

    public static <T> ObjectProvider of(T t) {
        return new InstanceProvider(Preconditions3.checkNotNull(t, "instance cannot be null"));
    }

    public static <T> ObjectProvider ofNullable(T t) {
        // Every null input yields the same EMPTY object, so empty providers compare identical.
        return t == null ? empty() : new InstanceProvider(t);
    }

    private static <T> InstanceProvider empty() {
        return EMPTY;
    }

    @Override
    public Object get() {
        return this.instance;
    }
}
