/*
 * Provides one shared BuiltIns instance, created when the class initializes; the private
 * constructor builds it with a storage context labelled FallbackBuiltIns and calls
 * createModule(true), and getDeclarationFilter returns the default filter.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends BuiltIns {
    @NotNull
    public static final JourneyFactory Companion = new JourneyFactory(null);
    @NotNull
    private static final BuiltIns instance = new FallbackBuiltIns();

    private FallbackBuiltIns() {
        super(new StorageContext("FallbackBuiltIns"));
        createModule(true);
    }

    public static final BuiltIns getInstance() {
        return instance;
    }

    @Override
    @NotNull
    public DeclarationFilter.Default getDeclarationFilter() {
        return DeclarationFilter.Default.INSTANCE;
    }
}
