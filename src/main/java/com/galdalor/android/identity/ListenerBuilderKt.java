package com.galdalor.android.identity;

public abstract class ListenerBuilderKt {
    /**
     * Applies the initializer to a fresh builder, then returns the built Listener.
     */
    public static final Listener buildListener(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Listener.Builder builder = new Listener.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
