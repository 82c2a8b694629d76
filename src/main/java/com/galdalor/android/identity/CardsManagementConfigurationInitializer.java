/*
 * Fills a cards management configuration builder as a one-argument Kotlin function: the
 * constructor captures the brand storage, card option router, postal address formatter and app bar
 * elevation, and invoke passes the builder to configure, which writes them in along with
 * ReplaceCardScreens' screens.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredDimension;
import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.ErrorUtils;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The app's settings of the cards management journey (ReplaceCardScreens.createCardManagementScreen):
 * the brand's edge case icons (as the accounts journey's configurer sets them), the app bar
 * elevation, the postal address formatter, the card details screen with the app's card options for
 * the router, and the replace-card screens.
 */
public final class CardsManagementConfigurationInitializer extends Lambda implements Function1 {
    final BrandStorage brandHandler;
    final CardExtraOptionRouter cardExtraOptionRouter;
    final PostalAddressFormatter postalAddressFormatter;
    final float appBarElevation;

    public CardsManagementConfigurationInitializer(BrandStorage brandHandler, CardExtraOptionRouter cardExtraOptionRouter,
            PostalAddressFormatter postalAddressFormatter, float appBarElevation) {
        // Arity 1 matches invoke, which takes the builder as its only argument.
        super(1);
        this.brandHandler = brandHandler;
        this.cardExtraOptionRouter = cardExtraOptionRouter;
        this.postalAddressFormatter = postalAddressFormatter;
        this.appBarElevation = appBarElevation;
    }

    public final void configure(@NotNull CardsManagementConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CardsManagementConfiguration");
        // Read on each call, not in the constructor, so both edge case icons follow the brand
        // stored at that moment.
        Brand brand = this.brandHandler.getBrand();
        builder.setLoadingFailedDrawable(new IconResource.Resource(ErrorUtils.INSTANCE.getLoadingFailedIcon(brand)));
        builder.setNotConnectedDrawable(new IconResource.Resource(ErrorUtils.INSTANCE.getNoInternetIcon(brand)));
        // A constant dimension, so the elevation is a fixed value and is not looked up from
        // resources.
        builder.setToolbarElevation(new DeferredDimension.Constant(this.appBarElevation));
        builder.setPostalAddressFormatter(this.postalAddressFormatter);
        ReplaceCardScreens screens = ReplaceCardScreens.INSTANCE;
        // Only this screen is built here, after the router is passed in for its card options; the
        // three replace-card screens below are set as they are returned.
        builder.setCardDetailsScreen(ReplaceCardScreens.access$createCardDetailsScreen(screens, this.cardExtraOptionRouter).build());
        builder.setReplaceCardSelectReasonScreen(ReplaceCardScreens.access$selectReasonScreen(screens));
        builder.setReplaceCardAddressConfirmationScreen(ReplaceCardScreens.access$addressConfirmationScreen(screens));
        builder.setReplaceCardSuccessScreen(ReplaceCardScreens.access$successScreen(screens));
    }

    @Override
    public Object invoke(Object builder) {
        // Any other argument type fails at this cast; the result is always Unit.
        configure((CardsManagementConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}
