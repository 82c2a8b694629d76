package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType;
import com.galdalor.deferredresources.DeferredText;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton that assembles the card secure display setup: the header, one option entry
 * per flow type, and the detail screens.
 */
public final class CsdScreenFactory {

    @NotNull
    public static final CsdScreenFactory INSTANCE = new CsdScreenFactory();

    @NotNull
    private static final String CARD_TEXT_COLOR = "#FFFFFFFF";

    private CsdScreenFactory() {
    }

    /**
     * Static entry point. The factory is passed in explicitly and the call only delegates to
     * buildCardOption.
     */
    public static CsdCardOption forFlowType(CsdScreenFactory csdScreenFactory, CsdFlowType csdFlowType) {
        return csdScreenFactory.buildCardOption(csdFlowType);
    }

    private final CsdCardOption buildCardOption(CsdFlowType csdFlowType) {
        switch (csdFlowType) {
            case VIEW_CARD_NUMBER:
                return CsdCardOptions.create(CardNumberOption.INSTANCE);
            case VIEW_CVV:
                return CsdCardOptions.create(CvvOption.INSTANCE);
            case VIEW_PIN:
                return CsdCardOptions.create(PinOption.INSTANCE);
            // Reached only if CsdFlowType gains a constant with no case here. It then throws
            // NoWhenBranchMatchedException at runtime, so every new flow type needs a case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final CardTitle buildTitle(String str) {
        return new CardTitle.Builder()
                .setIssuerId(str)
                .build();
    }

    /**
     * The close icon is tinted by CloseIconTint, and DetailsScreenFactory supplies the details
     * screen for each flow type.
     */
    private final CloseButtonConfig buildCloseAction() {
        return new CloseButtonConfig.Builder()
                .setIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_close, CloseIconTint.INSTANCE))
                .setScreenProvider(DetailsScreenFactory.INSTANCE)
                .build();
    }

    /**
     * ratio goes unchanged to CardTransformMapper. The options provider keeps a reference back to
     * this factory.
     */
    private final ToolbarSettings buildToolbar(float ratio) {
        return new ToolbarSettings.Builder()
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

    /**
     * The issuer id feeds only the common title, and ratio affects only the options screen
     * toolbar. A null issuer id throws before anything is built.
     */
    @NotNull
    public final CsdHeaderConfig createHeader(@NotNull String idemiaIssuerId, float ratio) {
        Intrinsics.checkNotNullParameter(idemiaIssuerId, "idemiaIssuerId");
        return new CsdHeaderConfig.Builder()
                .setCommonConfiguration(
                        buildTitle(idemiaIssuerId)
                )
                .setCsdOptionsScreenConfiguration(
                        buildToolbar(ratio)
                )
                .setCsdDetailsScreenConfiguration(
                        buildCloseAction()
                )
                .build();
    }
}
