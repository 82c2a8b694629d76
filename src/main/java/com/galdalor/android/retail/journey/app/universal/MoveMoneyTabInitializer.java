package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.BottomMenuItem;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.KotlinUnit;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.SingleArgBlock;

import org.jetbrains.annotations.NotNull;

/**
 * Default block for moveMoneyTab. configure sets nothing, so the tab keeps its defaults, including
 * the move-money start-destination arguments.
 */
public final class MoveMoneyTabInitializer extends LambdaBase implements SingleArgBlock {
    public static final MoveMoneyTabInitializer instance = new MoveMoneyTabInitializer();

    public MoveMoneyTabInitializer() {
        super(1);
    }

    public final void configure(@NotNull BottomMenuItem.BottomMenuItemBuilder moveMoneyTab) {
        Intrinsics.p(moveMoneyTab, "$this$null");
    }

    @Override
    public Object invoke(Object obj) {
        configure((BottomMenuItem.BottomMenuItemBuilder) obj);
        return KotlinUnit.UNIT;
    }
}
