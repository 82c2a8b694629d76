package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton; a missing flag counts as false, so only an explicit true passes.
 */
public final class BooleanParamChecker implements AccountStatusCheck {
    @NotNull
    public static final BooleanParamChecker INSTANCE = new BooleanParamChecker();

    private BooleanParamChecker() {
    }

    @Override
    public boolean matches(@NotNull ProductStatusCheckerParams productStatusCheckerParams) {
        Intrinsics.checkNotNullParameter(productStatusCheckerParams, "params");
        Boolean flag = AccountIdResolver.readBooleanFlag(productStatusCheckerParams.getProduct());
        if (flag != null) {
            return flag.booleanValue();
        }
        return false;
    }
}
