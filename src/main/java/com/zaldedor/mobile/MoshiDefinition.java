/*
 * Builds the Moshi instance with JSON adapters for BigDecimal, OffsetDateTime and LocalDate taken
 * from MoshiTypeAdapters. invoke casts its arguments and delegates to create, which reads nothing
 * from the scope.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.MoshiTypeAdapters;
import org.koin.core.parameter.DefinitionParameters;
import com.squareup.moshi.Moshi;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoshiDefinition extends Lambda implements Function2 {

    @NotNull
    public static final MoshiDefinition INSTANCE;

    public MoshiDefinition() {
        super(2);
    }

    /**
     * The scope and parameters are only null-checked. Each adapter is registered for its exact
     * type, so subclasses of these types do not pick them up.
     */
    public final Moshi create(@NotNull final Scope scope, @NotNull final DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The value-type adapters the generated client adapters need are registered here, and
        // each call of create builds a separate Moshi. PushHandlersDefinition casts three of its
        // scope results to Moshi.
        return new Moshi.Builder()
                .add(BigDecimal.class, MoshiTypeAdapters.bigDecimal())
                .add(OffsetDateTime.class, MoshiTypeAdapters.offsetDateTime())
                .add(LocalDate.class, MoshiTypeAdapters.localDate())
                .build();
    }

    @Override
    public Object invoke(final Object scope, final Object parameters) {
        // Both casts throw ClassCastException on wrong types. Null passes through to the checks in
        // create.
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    static {
        INSTANCE = new MoshiDefinition();
    }
}
