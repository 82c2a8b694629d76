package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.BottomMenuItem;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.KotlinUnit;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.SingleArgBlock;

import org.jetbrains.annotations.NotNull;

/**
 * Default block for cardsTab. configure sets nothing, so the tab keeps the title, icon, graph and
 * description from UniversalAppMenuItemsKt.
 */
public final class CardsTabInitializer extends LambdaBase implements SingleArgBlock {
    public static final CardsTabInitializer instance = new CardsTabInitializer();

    public CardsTabInitializer() {
        super(1);
    }

    public final void configure(@NotNull BottomMenuItem.BottomMenuItemBuilder cardsTab) {
        Intrinsics.p(cardsTab, "$this$null");
    }

    @Override
    public Object invoke(Object obj) {
        configure((BottomMenuItem.BottomMenuItemBuilder) obj);
        return KotlinUnit.UNIT;
    }
}
