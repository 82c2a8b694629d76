/*
 * Declares a descriptor that narrows the inherited accessors to a non-null source, type and map,
 * leaves y nullable, and adds a primary flag.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassifiedDescriptor extends c11 {
    @Override
    @NotNull
    pqg getSource();

    @Override
    @NotNull
    e0a getType();

    @Override
    @NotNull
    Map z();

    @Override
    @Nullable
    c78 y();

    boolean isPrimary();
}
