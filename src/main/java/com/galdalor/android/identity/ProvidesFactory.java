package com.galdalor.android.identity;

public final class ProvidesFactory implements ValueFactory {
  @Override
  public TransportRuntimeConfig get() {
    return provideNonNull();
  }

  public static ProvidesFactory create() {
    // Returns the shared instance from SharedHolder instead of building a new factory.
    return SharedHolder.getInstance();
  }

  public static TransportRuntimeConfig provideNonNull() {
    // get() delegates here, so every path applies the same non-null check to the default config.
    return NullChecks.checkNotNull(DataTransportModule.provideDefaultConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
