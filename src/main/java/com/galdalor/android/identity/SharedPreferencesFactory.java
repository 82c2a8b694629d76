package com.galdalor.android.identity;

import android.content.SharedPreferences;

import com.galdalor.android.retail.journey.app.universal.UniversalAppActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Function of two arguments that opens the app's preferences file from the given activity; the
 * scope and parameters passed in are not used.
 */
public final class SharedPreferencesFactory extends LambdaBase implements BinaryFunction {
    final UniversalAppActivity activity;
    public SharedPreferencesFactory(UniversalAppActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final SharedPreferences createSharedPreferences(@NotNull Scope2 $this$factory, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Every call opens the same file name in private mode, so all consumers share one store
        // that only this app can read.
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("com.galdalor.android.retail.journey.app.universal", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\"co…l\", Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return this.createSharedPreferences((Scope2) o, (ParametersHolder) o1);
    }
}
