/*
 * Receiver block for a QuickActionTileConfiguration builder that sets the captured quick-action
 * items on it. TileDefinitionInitializer creates one per tile and passes it to
 * ConfigBuilderKt21.build. invoke casts its argument, runs configure and returns Unit.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.QuickActionItemConfiguration;
import com.galdalor.android.identity.QuickActionTileConfiguration;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionTileInitializer extends Lambda implements Function1 {
    final List<QuickActionItemConfiguration> actions;

    public QuickActionTileInitializer(List<QuickActionItemConfiguration> actions) {
        super(1);
        // The list is kept by reference, not copied.
        this.actions = actions;
    }

    public final void configure(@NotNull QuickActionTileConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionTileConfiguration");
        builder.setItems(this.actions);
    }

    @Override
    public Object invoke(Object builder) {
        configure((QuickActionTileConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}
