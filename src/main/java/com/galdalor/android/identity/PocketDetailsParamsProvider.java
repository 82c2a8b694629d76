/*
 * Supplies Koin definition parameters for the pocket details screen. The only parameter is the
 * Parcelable entry params stored in the screen's arguments under a fixed key.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParametersKt;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;

import org.jetbrains.annotations.NotNull;

public final class PocketDetailsParamsProvider extends Lambda implements Function0 {
    final PocketDetailsScreen $screen;

    public PocketDetailsParamsProvider(PocketDetailsScreen screen) {
        super(0);
        this.$screen = screen;
    }

    @Override
    @NotNull
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        Object[] objArr = new Object[1];
        // requireArguments throws if the fragment has no arguments bundle. A bundle without this
        // key fails on the null check below instead.
        Parcelable parcelable = this.$screen.requireArguments().getParcelable("pocketDetailsScreen_entryParams");
        if (parcelable == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        objArr[0] = parcelable;
        return DefinitionParametersKt.parametersOf(objArr);
    }
}
