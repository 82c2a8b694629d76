/*
 * Fills a CompleteScreenExitArgs builder from the captured CompleteScreen: its screen key and its
 * navigation controller.
 */
package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.accounts_and_transactions.complete.CompleteScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompleteScreenExitArgsBuilder extends Lambda implements Function1 {
    final CompleteScreen screen;

    public CompleteScreenExitArgsBuilder(CompleteScreen completeScreen) {
        super(1);
        this.screen = completeScreen;
    }

    public final void applyExitArgs(@NotNull CompleteScreenExitArgs.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CompleteScreenExitArgs");
        builder.setScreenKey(CompleteScreen.getScreenKeyOf(screen));
        // findNavController looks up the NavController of the screen's host and throws
        // IllegalStateException if the screen is not in a navigation host.
        builder.setNavController(FragmentKt.findNavController(screen));
    }

    @Override
    public Object invoke(Object builder) {
        applyExitArgs((CompleteScreenExitArgs.Builder) builder);
        // Returning Unit satisfies the Function1 contract, since the work is done on the builder.
        return Unit.INSTANCE;
    }
}
