/*
 * Supplies the CreatePocketGoalScreen's entry parameters on demand, reading the Parcelable stored
 * under the "pocket" key of the screen's arguments each time invoke runs.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PocketArgumentProvider extends Lambda implements Function0 {
    final /* synthetic */ CreatePocketGoalScreen screen;

    public PocketArgumentProvider(CreatePocketGoalScreen $receiver) {
        super(0);
        this.screen = $receiver;
    }

    @Override
    @NotNull
    public final CreatePocketGoalScreenEntryParams invoke() {
        Parcelable parcelable = this.screen.requireArguments().getParcelable("pocket");
        // A missing value fails with IllegalArgumentException; a value of another Parcelable type
        // fails at the cast with ClassCastException.
        if(parcelable  == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            return (CreatePocketGoalScreenEntryParams)parcelable;
        }
    }
}
