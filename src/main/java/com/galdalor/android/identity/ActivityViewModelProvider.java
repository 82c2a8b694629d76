/*
 * Function object that, on every call, wraps the captured Activity in a new Koin
 * DefinitionParameters, so a dependency resolved later can receive that activity as its only
 * parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    final Activity activity;

    public ActivityViewModelProvider(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(this.activity);
    }
}
