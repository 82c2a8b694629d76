package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.KotlinUnit;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.QuickActionItemConfiguration;
import com.galdalor.android.identity.QuickActionTileConfiguration;
import com.galdalor.android.identity.SingleArgBlock;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Passes the given quick action list into a tile configuration builder. The list is stored by
 * reference, not copied, so later edits by the caller are seen by later configure calls.
 */
public final class QuickActionTileInitializer extends LambdaBase implements SingleArgBlock {
    final List<QuickActionItemConfiguration> actions;

    public QuickActionTileInitializer(List<QuickActionItemConfiguration> $receiver) {
        super(1);
        this.actions = $receiver;
    }

    public final void configure(@NotNull QuickActionTileConfiguration.Builder $receiver) {
        Intrinsics.p($receiver, "$this$QuickActionTileConfiguration");
        $receiver.c(this.actions);
    }

    @Override
    public Object invoke(Object obj) {
        configure((QuickActionTileConfiguration.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
