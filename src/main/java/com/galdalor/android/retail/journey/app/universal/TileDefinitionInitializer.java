/*
 * Receiver block for a TileDefinition builder that makes a quick-actions tile. It builds the tile
 * configuration from the captured actions through QuickActionTileInitializer, sets
 * QuickActionsFragment as the tile class, and assigns a fresh view id. invoke casts its argument,
 * runs configure and returns Unit.
 */
package com.galdalor.android.retail.journey.app.universal;

import android.view.View;

import com.galdalor.android.identity.QuickActionItemConfiguration;
import com.galdalor.android.identity.ConfigBuilderKt21;
import com.galdalor.android.identity.QuickActionsFragment;
import com.galdalor.android.identity.TileDefinition;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TileDefinitionInitializer extends Lambda implements Function1 {
    final List<QuickActionItemConfiguration> actions;
    public TileDefinitionInitializer(List<QuickActionItemConfiguration> actions) {
        super(1);
        this.actions = actions;
    }
    public final void configure(@NotNull TileDefinition.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TileDefinition");
        builder.setTileConfiguration(ConfigBuilderKt21.build(new QuickActionTileInitializer(actions)));
        builder.setTileClass(Reflection.getOrCreateKotlinClass(QuickActionsFragment.class));
        // View.generateViewId returns a new id on each call, so running this block twice gives the
        // two tiles different ids.
        builder.setTileId(View.generateViewId());
    }
    @Override
    public Object invoke(Object builder) {
        configure((TileDefinition.Builder) builder);
        return Unit.INSTANCE;
    }
}
