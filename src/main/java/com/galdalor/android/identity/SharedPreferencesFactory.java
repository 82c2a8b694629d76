/*
 * A Koin factory lambda that returns a private SharedPreferences file with a fixed name, opened
 * from the activity captured at construction.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;
import android.content.SharedPreferences;

import com.galdalor.android.retail.journey.app.universal.UniversalAppActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesFactory extends Lambda implements Function2 {
    final UniversalAppActivity activity;
    public SharedPreferencesFactory(UniversalAppActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final SharedPreferences createSharedPreferences(@NotNull Scope $this$factory, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // MODE_PRIVATE limits the file to this app, and Android returns the same instance for the
        // same name within a process, so repeated factory calls share one preferences object.
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("com.galdalor.android.retail.journey.app.universal", Context.MODE_PRIVATE);
        // Throws if the platform call ever returns null, so callers always receive a non-null
        // value.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\"co…l\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The scope and parameters are checked for null but are not otherwise used.
        return this.createSharedPreferences((Scope) o, (DefinitionParameters) o1);
    }
}
