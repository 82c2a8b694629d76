package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * The app's cards management configuration (the journey's CardScope slot): the app's card
 * screens of ReplaceCardScreens, with the card options routed through the app's
 * CardExtraOptionRouter and the journey's default postal address formatter.
 */
public final class CardsManagementJourneyFactory extends Lambda implements Function2 {
    public static final CardsManagementJourneyFactory INSTANCE = new CardsManagementJourneyFactory();

    /** Google Wallet push provisioning is a device service and is not rebuilt: the app provides no wallet. */
    private static final Function1 NO_WALLET = scope -> null;

    public CardsManagementJourneyFactory() {
        super(2);
    }

    @NotNull
    public final CardsManagementConfiguration createCardsManagementJourney(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        BrandStorage brandStorage = (BrandStorage) scope.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null);
        CardExtraOptionRouter router = (CardExtraOptionRouter) scope.get(Reflection.getOrCreateKotlinClass(CardExtraOptionRouter.class), null, null);
        // Bit 0x10: the journey's own PostalAddressFormatter. The app bar keeps no elevation.
        return ReplaceCardScreens.createCardManagementScreen$default(ReplaceCardScreens.INSTANCE, 0f, brandStorage, router,
                NO_WALLET, null, 0x10, null);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createCardsManagementJourney((Scope) scope, (DefinitionParameters) parameters);
    }
}
