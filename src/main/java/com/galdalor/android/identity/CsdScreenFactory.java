/*
 * Assembles the card secure display configuration for an issuer. createHeader combines an issuer
 * config, an options-screen config and a details-screen config into one CsdConfiguration. The
 * options screen gets its entries through CsdCardOptionReference, which holds this factory;
 * forFlowType is the static entry to the private buildCardOption. The details screen gets its
 * content through DetailsScreenFactory. No mutable state is held, so the shared INSTANCE can be
 * reused.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType;
import com.galdalor.deferredresources.DeferredText;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CsdScreenFactory {

    @NotNull
    public static final CsdScreenFactory INSTANCE = new CsdScreenFactory();

    @NotNull
    private static final String CARD_TEXT_COLOR = "#FFFFFFFF";

    private CsdScreenFactory() {
    }

    /**
     * Static so that code outside the class can reach the private builder; a null factory argument
     * throws NullPointerException.
     */
    public static CsdCardOption forFlowType(CsdScreenFactory csdScreenFactory, CsdFlowType csdFlowType) {
        return csdScreenFactory.buildCardOption(csdFlowType);
    }

    // Runs the flow's builder block on a fresh CsdCardOption.Builder.
    private static CsdCardOption option(Function1 block) {
        CsdCardOption.Builder builder = new CsdCardOption.Builder();
        block.invoke(builder);
        return builder.build();
    }

    private final CsdCardOption buildCardOption(CsdFlowType csdFlowType) {
        // A null flow type throws NullPointerException at the switch. A CsdFlowType constant with
        // no case here reaches the default and throws NoWhenBranchMatchedException. A new flow
        // type therefore needs a case here and one in DetailsScreenFactory.
        switch (csdFlowType) {
            case VIEW_CARD_NUMBER:
                return option(CardNumberOption.INSTANCE);
            case VIEW_CVV:
                return option(CvvOption.INSTANCE);
            case VIEW_PIN:
                return option(PinOption.INSTANCE);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Despite its name, this produces only the issuer config, which carries the issuer id given to
     * createHeader.
     */
    private final IdemiaIssuerConfig buildTitle(String issuerId) {
        return new IdemiaIssuerConfig.Builder()
                .setIssuerId(issuerId)
                .build();
    }

    private final CloseButtonConfig buildCloseAction() {
        return new CloseButtonConfig.Builder()
                .setIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_close, CloseIconTint.INSTANCE))
                .setScreenProvider(DetailsScreenFactory.INSTANCE)
                .build();
    }

    /**
     * The ratio is passed unchanged into CardTransformMapper, which provides the card content on
     * the options screen.
     */
    private final CardListConfiguration buildToolbar(float ratio) {
        return new CardListConfiguration.CardListConfigurationBuilder()
                .withTitleText(
                        new DeferredText.Resource(
                                com.galdalor.zaldedor_translations.R.string.card_secure_display_options_title)
                )
                .withNavigationIcon(
                        new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back)
                )
                .withCardContentProvider(
                        new CardTransformMapper(ratio)
                )
                .withCardOptionsProvider(
                        new CsdCardOptionReference(this)
                )
                .build();
    }

    @NotNull
    public final CsdConfiguration createHeader(@NotNull String idemiaIssuerId, float ratio) {
        Intrinsics.checkNotNullParameter(idemiaIssuerId, "idemiaIssuerId");
        return new CsdConfiguration.Builder()
                .commonConfiguration(
                        buildTitle(idemiaIssuerId)
                )
                .csdOptionsScreenConfiguration(
                        buildToolbar(ratio)
                )
                .csdDetailsScreenConfiguration(
                        buildCloseAction()
                )
                .build();
    }
}
