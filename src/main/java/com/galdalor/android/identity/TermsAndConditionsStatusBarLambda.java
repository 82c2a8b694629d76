/*
 * Function applied to a ViewInsetsApplier to style the status bar of a TermsAndConditionsScreen.
 * The generic invoke casts its argument, delegates to the typed invoke, and returns Unit. The
 * typed invoke looks up the screen's status-bar color and sets it as the applier's backdrop color.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermsAndConditionsStatusBarLambda extends Lambda implements Function1 {
    final TermsAndConditionsScreen screen;

    public TermsAndConditionsStatusBarLambda(TermsAndConditionsScreen termsAndConditionsScreen) {
        super(1);
        this.screen = termsAndConditionsScreen;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ViewInsetsApplier) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewInsetsApplier viewInsetsApplier) {
        Intrinsics.checkNotNullParameter(viewInsetsApplier, "$this$statusBar");
        TextColor color = TermsAndConditionsScreen.statusBarColorOf(this.screen);
        // A null color leaves the applier's backdrop exactly as it was.
        if (color != null) {
            viewInsetsApplier.setBackdropColor(color);
        }
    }
}
