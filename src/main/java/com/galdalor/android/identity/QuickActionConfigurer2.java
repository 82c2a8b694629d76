/*
 * Builder lambda that configures a quick action button from the captured QuickActionButtons' pay
 * button settings. invoke casts its argument to the button configuration builder. configure then
 * copies in the title, icon and action, reading each value when the lambda runs.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionConfigurer2 extends Lambda implements Function1 {
    final QuickActionButtons source;

    public QuickActionConfigurer2(QuickActionButtons source) {
        super(1);
        this.source = source;
    }

    public final void configure(@NotNull QuickActionButtonConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonConfiguration");
        builder.setTitle(this.source.getPayButtonTitle());
        builder.setIcon(this.source.getPayButtonIcon());
        builder.setAction(this.source.getPayButtonAction());
    }

    @Override
    public Object invoke(Object p1) {
        this.configure((QuickActionButtonConfiguration.Builder)p1);
        return Unit.INSTANCE;
    }
}
