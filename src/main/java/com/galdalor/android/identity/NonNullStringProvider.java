/*
 * A provider that yields the SQLite database name from DataTransportModule, passed through a
 * not-null check.
 */
package com.galdalor.android.identity;

public final class NonNullStringProvider implements ObjectProvider {
    public static NonNullStringProvider create() {
        return new NonNullStringProvider();
    }

    public static String provideString() {
        return Preconditions3.checkNotNull(DataTransportModule.provideSqliteDbName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString();
    }
}
