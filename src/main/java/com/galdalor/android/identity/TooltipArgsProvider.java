/*
 * A no-argument function that reads the tooltip screen's entry parameters from its arguments
 * bundle under a fixed key and casts them. It fails if they are absent.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.tooltip_icon.TooltipScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TooltipArgsProvider extends Lambda<TooltipScreenEntryParams> implements Function0<TooltipScreenEntryParams> {

    final TooltipScreen screen;

    public TooltipArgsProvider(TooltipScreen tooltipscreen) {
        super(0);
        this.screen = tooltipscreen;
    }

    @Override
    @NotNull
    public final TooltipScreenEntryParams invoke() {
        Parcelable returnValue = this.screen.requireArguments().getParcelable("TooltipPopupScreen.args");
        // A missing entry throws IllegalStateException instead of returning null, and a Parcelable
        // of any other type fails the cast with ClassCastException.
        if (returnValue == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            return (TooltipScreenEntryParams) returnValue;
        }
    }
}
