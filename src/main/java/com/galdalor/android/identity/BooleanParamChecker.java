/*
 * Singleton check that matches a product only when it is a loan whose fully-repaid flag is true.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanParamChecker implements AccountStatusCheck {
    @NotNull
    public static final BooleanParamChecker INSTANCE = new BooleanParamChecker();

    private BooleanParamChecker() {
    }

    @Override
    public boolean matches(@NotNull ProductStatusCheckerParams productStatusCheckerParams) {
        Intrinsics.checkNotNullParameter(productStatusCheckerParams, "params");
        // The flag is the loan's fully-repaid marker; other products carry none.
        ParcelableMarker2 product = productStatusCheckerParams.getProduct();
        Boolean flag = product instanceof LoanInfo ? ((LoanInfo) product).isFullyRepaid() : null;
        // A non-loan product and a loan with a null flag both fall through to false, so only an
        // explicit true matches.
        if (flag != null) {
            return flag.booleanValue();
        }
        return false;
    }
}
