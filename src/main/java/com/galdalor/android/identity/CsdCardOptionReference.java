/*
 * Wraps a method on a CsdScreenFactory receiver as a one-argument Kotlin function value, so a
 * caller can map a CsdFlowType to its CsdCardOption through invoke.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CsdCardOptionReference extends FunctionReferenceImpl implements Function1 {

    public CsdCardOptionReference(Object receiver) {
        super(1, receiver, CsdScreenFactory.class, "getCsdCardOption", "getCsdCardOption(Lcom/galdalor/android/card_management_extension_idemia/ui/csd/CsdFlowType;)Lcom/galdalor/android/card_management_extension_idemia/ui/csd/options/model/CsdCardOption;", 0);
    }

    @NotNull
    public final CsdCardOption getCsdCardOption(@NotNull CsdFlowType p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Calls the static forFlowType with the stored receiver cast back to CsdScreenFactory.
        return CsdScreenFactory.forFlowType((CsdScreenFactory) this.receiver, p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The untyped argument is cast, so a value that is not a CsdFlowType throws
        // ClassCastException, and null fails the parameter check.
        return this.getCsdCardOption((CsdFlowType) p0);
    }
}
