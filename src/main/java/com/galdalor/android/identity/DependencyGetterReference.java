package com.galdalor.android.identity;

public final class DependencyGetterReference extends FunctionReferenceAdapter implements v88 {
    public DependencyGetterReference(Object provider) {
        super(0, provider, DependencyProvider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Recorder invoke() {
        // Throws ClassCastException if the provider returns something other than a Recorder.
        return (Recorder) ((DependencyProvider) this.receiver).get();
    }
}
