package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.ActivityHelper;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a new ActivityHelper bound to the activity on every call. The 2 passed up matches the
 * two arguments that invoke takes.
 */
public final class ActivityHelperFactory extends LambdaBase implements BinaryFunction {
    final UniversalAppActivity activity;

    public ActivityHelperFactory(UniversalAppActivity $receiver) {
        super(2);
        this.activity = $receiver;
    }

    @NotNull
    public final ActivityHelper createHelper(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        return new ActivityHelper(this.activity);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createHelper((Scope2) obj, (ParametersHolder) obj2);
    }
}
