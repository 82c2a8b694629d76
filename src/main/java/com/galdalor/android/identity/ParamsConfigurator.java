/*
 * One-argument function that stores twenty-one captured values and, when invoked with a
 * ViewAction, hands all of them to its update method in a fixed order. invoke only casts its
 * argument, delegates to applyParams and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParamsConfigurator extends Lambda implements Function1 {
    /**
     * Field names sort lexically, so declaration order (plain, 1, 10 to 20, 2 to 9) differs from
     * the numeric order used by the constructor and by update.
     */
    final Object $applyResult;
    final Object $applyResult1;
    final Object $applyResult10;
    final Object $applyResult11;
    final Object $applyResult12;
    final Object $applyResult13;
    final Object $applyResult14;
    final Object $applyResult15;
    final Object $applyResult16;
    final Object $applyResult17;
    final Object $applyResult18;
    final Object $applyResult19;
    final Object $applyResult2;
    final Object $applyResult20;
    final Object $applyResult3;
    final Object $applyResult4;
    final Object $applyResult5;
    final Object $applyResult6;
    final Object $applyResult7;
    final Object $applyResult8;
    final Object $applyResult9;

    /**
     * Arguments are positional: the first goes to $applyResult and the n-th after it to
     * $applyResultN, so reordering a caller's arguments silently changes which value update
     * receives where.
     */
    public ParamsConfigurator(Object applyResult, Object applyResult1, Object applyResult2, Object applyResult3, Object applyResult4, Object applyResult5, Object applyResult6, Object applyResult7, Object applyResult8, Object applyResult9, Object applyResult10, Object applyResult11, Object applyResult12, Object applyResult13, Object applyResult14, Object applyResult15, Object applyResult16, Object applyResult17, Object applyResult18, Object applyResult19, Object applyResult20) {
        super(1);
        this.$applyResult = applyResult;
        this.$applyResult1 = applyResult1;
        this.$applyResult2 = applyResult2;
        this.$applyResult3 = applyResult3;
        this.$applyResult4 = applyResult4;
        this.$applyResult5 = applyResult5;
        this.$applyResult6 = applyResult6;
        this.$applyResult7 = applyResult7;
        this.$applyResult8 = applyResult8;
        this.$applyResult9 = applyResult9;
        this.$applyResult10 = applyResult10;
        this.$applyResult11 = applyResult11;
        this.$applyResult12 = applyResult12;
        this.$applyResult13 = applyResult13;
        this.$applyResult14 = applyResult14;
        this.$applyResult15 = applyResult15;
        this.$applyResult16 = applyResult16;
        this.$applyResult17 = applyResult17;
        this.$applyResult18 = applyResult18;
        this.$applyResult19 = applyResult19;
        this.$applyResult20 = applyResult20;
    }

    public final void applyParams(@NotNull ViewAction it) {
        // A null action fails here with an exception before update is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        // update receives the values in constructor order, $applyResult then 1 through 20, and the
        // same twenty-one values go to every ViewAction this function is applied to.
        it.update(this.$applyResult, this.$applyResult1, this.$applyResult2, this.$applyResult3, this.$applyResult4, this.$applyResult5, this.$applyResult6, this.$applyResult7, this.$applyResult8, this.$applyResult9, this.$applyResult10, this.$applyResult11, this.$applyResult12, this.$applyResult13, this.$applyResult14, this.$applyResult15, this.$applyResult16, this.$applyResult17, this.$applyResult18, this.$applyResult19, this.$applyResult20);
    }

    @Override
    public Object invoke(Object viewAction) {
        // Passing an object that is not a ViewAction throws ClassCastException at this cast.
        applyParams((ViewAction) viewAction);
        return Unit.INSTANCE;
    }
}
