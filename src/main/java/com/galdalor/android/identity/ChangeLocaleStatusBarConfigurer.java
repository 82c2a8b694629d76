/*
 * Kotlin one-argument function applied to a ViewInsetsApplier to set up the status bar area of the
 * change-locale screen. It applies window insets to the root view and then sets the backdrop to
 * the theme's colorBackground attribute.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.locale_selector.change.ChangeLocaleScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeLocaleStatusBarConfigurer extends Lambda<Unit> implements Function1<ViewInsetsApplier, Unit> {
    final ChangeLocaleScreen screen;

    public ChangeLocaleStatusBarConfigurer(ChangeLocaleScreen changeLocaleScreen) {
        // Arity 1 is recorded for Kotlin's Lambda base.
        super(1);
        this.screen = changeLocaleScreen;
    }

    @Override
    public Unit invoke(ViewInsetsApplier object) {
        // Bridges the generic Function1 entry to invoke1 and always yields Unit.
        this.invoke1(object);
        return Unit.INSTANCE;
    }

    /**
     * Insets are applied before the backdrop color is set: the theme's background color, which is
     * opaque.
     */
    public final void invoke1(@NotNull ViewInsetsApplier viewInsetsApplier) {
        // A null receiver fails here with Kotlin's standard null-parameter exception, before any
        // view is touched.
        Intrinsics.checkNotNullParameter((Object)viewInsetsApplier, (String)"$this$handleSystemStatusBar");
        viewInsetsApplier.applyInsetsToRoot();
        viewInsetsApplier.setBackdropColor(new TextColor.AttributeColor(android.R.attr.colorBackground));
    }
}
