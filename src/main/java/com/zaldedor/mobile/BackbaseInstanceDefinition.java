package com.zaldedor.mobile;

import com.galdalor.android.Backbase;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single Backbase: the instance KoinAppModule captured when the module was built.
 */
public final class BackbaseInstanceDefinition extends Lambda<Backbase> implements Function2<Scope, DefinitionParameters, Backbase> {
    final Backbase backbase;

    public BackbaseInstanceDefinition(Backbase backbase) {
        super(2);
        this.backbase = backbase;
    }

    @NotNull
    @Override
    public Backbase invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        return backbase;
    }
}
