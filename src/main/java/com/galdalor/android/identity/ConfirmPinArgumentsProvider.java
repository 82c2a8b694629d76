/*
 * Reads the ConfirmPinScreenArgs passed to a ConfirmPinScreen in its arguments Bundle. The lookup
 * differs by platform version, and it throws IllegalStateException if the value is absent.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.cardsmanagement.confirmpin.ConfirmPinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPinArgumentsProvider extends Lambda implements Function0 {

    final ConfirmPinScreen screen;

    public ConfirmPinArgumentsProvider(ConfirmPinScreen fragment) {
        super(0);
        screen = fragment;
    }

    @Override
    @NotNull
    public final ConfirmPinScreenArgs invoke() {

        // requireArguments() throws if the screen was created without a Bundle.
        Bundle arguments = this.screen.requireArguments();
        Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments()");

        Parcelable extra;
        // API 33 and later go through BundleExtras. Older releases use the untyped getParcelable,
        // which API 33 deprecated.
        if (Build.VERSION.SDK_INT >= 33) {
            extra = (Parcelable) BundleExtras.getConfirmPinScreenExtra(arguments);
        } else {
            Parcelable parcelable = arguments.getParcelable("cardsmanagement_journey_confirm_pin_screen_extra_key");
            // A value of any other type counts as missing, so it ends in the IllegalStateException
            // below rather than a ClassCastException.
            extra = (ConfirmPinScreenArgs) (!(parcelable instanceof ConfirmPinScreenArgs) ? null : parcelable);
        }

        if (extra != null) {
            return (ConfirmPinScreenArgs)extra;
        } else {
            throw new IllegalStateException("Required value was null.".toString());
        }
    }
}
