package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.locale_selector.change.ChangeLocaleScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeLocaleStatusBarConfigurer extends Lambda implements Function1 {
    final ChangeLocaleScreen screen;

    public ChangeLocaleStatusBarConfigurer(ChangeLocaleScreen changeLocaleScreen) {
        super(1);
        this.screen = changeLocaleScreen;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((ViewInsetsApplier)object);
        return Unit.INSTANCE;
    }

    /**
     * Insets are applied before the backdrop color is set. The screen's color is forced to alpha
     * 1.0, so the backdrop is always opaque.
     */
    public final void invoke(@NotNull ViewInsetsApplier viewInsetsApplier) {
        Intrinsics.checkNotNullParameter((Object)viewInsetsApplier, (String)"$this$handleSystemStatusBar");
        viewInsetsApplier.applyInsetsToRoot();
        viewInsetsApplier.setBackdropColor(ColorConversions.toArgb(ColorAlpha.withAlpha(ChangeLocaleScreen.Y(this.screen), 1.0f)));
    }
}
