/*
 * Answers card image requests from a fixed CardsManagementConfiguration. It builds the result
 * immediately and returns it directly, never suspending, even though loadData takes a
 * Continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class ConfigDataSource implements CardImagesUseCase {
    @NotNull
    private final CardsManagementConfiguration configuration;

    public ConfigDataSource(@NotNull CardsManagementConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    @Nullable
    public Object loadData(@NotNull CardImageRequestParams params, @NotNull Continuation continuation) {
        // The configured card image source, the configuration and the requested card go to
        // CardProvider.create. The built images come back wrapped in WrappedResult, and the
        // continuation is not used.
        return new WrappedResult(BuilderFunctions.build(new CardImagesBuilderAction(CardProvider.create(this.configuration.getCardsManagementUiDataMapper().getCardImageSource(), this.configuration, params.getCard(), null, 4, null))));
    }
}
