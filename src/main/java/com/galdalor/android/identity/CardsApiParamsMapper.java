package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.api.CardsApiParams;
import com.galdalor.android.client.gen2.cardsclient2.model.CardItem;
import com.galdalor.android.client.gen2.cardsclient2.model.ChangeLimitsPostItem;
import com.galdalor.android.client.gen2.cardsclient2.model.ChangeLimitsPostItemKt;
import com.galdalor.android.client.gen2.cardsclient2.model.Fee;
import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps between card management DTOs and the cards client models. Each method with a non-null
 * parameter rejects null before building anything.
 */
public final class CardsApiParamsMapper {
    /**
     * Static bridge to the private mapCardLimit, for collaborators that hold this mapper.
     */
    public static final CardLimit toCardLimit(CardsApiParamsMapper mapper, com.galdalor.android.client.gen2.cardsclient2.model.CardLimit input) {
        return mapper.mapCardLimit(input);
    }

    private final CardLimit mapCardLimit(com.galdalor.android.client.gen2.cardsclient2.model.CardLimit input) {
        return CardLimitBuilders.cardLimit(new CardLimitConfigurer(input));
    }

    @NotNull
    public final CardsApiParams.Activate toActivateParams(@NotNull ActivateRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return CardsApiParams.a.a(new CardActivateConfigurator(params));
    }

    @NotNull
    public final CardsApiParams.ChangeLimits toChangeLimitsParams(@NotNull ChangeLimitsRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The configurer receives this mapper as well as the params.
        return CardsApiParams.a.c(new ChangeLimitsBuilderConfigurator(params, this));
    }

    @NotNull
    public final CardsApiParams.GetCardReplacementFee toReplacementFeeParams(@NotNull GetReplacementFeeRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return CardsApiParams.a.e(new ReplacementFeeRequestConfigurer(params));
    }

    /**
     * Unlike the other methods, null params are accepted and passed through to the initializer
     * unchanged.
     */
    @NotNull
    public final CardsApiParams.GetCards toGetCardsParams(@Nullable GetCardsRequestParams params) {
        return CardsApiParams.a.f(new CardsParamsInitializer(params));
    }

    @NotNull
    public final CardsApiParams.RequestPin toRequestPinParams(@NotNull RequestPinRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return CardsApiParams.a.g(new RequestPinConfigurer(params));
    }

    @NotNull
    public final CardsApiParams.RequestReplacement toRequestReplacementParams(@NotNull OtpChoiceRequest params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return CardsApiParams.a.h(new RequestReplacementConfigurer(params));
    }

    @NotNull
    public final CardsApiParams.ResetPin toResetPinParams(@NotNull ChangePinRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return CardsApiParams.a.i(new ResetPinConfigurer(params));
    }

    @NotNull
    public final CardsApiParams.UpdateLockStatus toUpdateLockStatusParams(@NotNull UpdateLockStatusParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return CardsApiParams.a.j(new UpdateLockStatusConfigurer(params));
    }

    @NotNull
    public final ChangeLimitsPostItem toChangeLimitsPostItem(@NotNull Limit dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return ChangeLimitsPostItemKt.a(new ChangeLimitsPostItemConfigurer(dto));
    }

    @NotNull
    public final CardItem2 toDomainCard(@NotNull CardItem dbsDto) {
        Intrinsics.checkNotNullParameter(dbsDto, "dbsDto");
        // The configurer receives this mapper along with the DTO.
        return CardLimitUtilsKt.create(new CardItemConfigurer(dbsDto, this));
    }

    @NotNull
    public final Fee2 toDomainFee(@NotNull Fee dbsDto) {
        Intrinsics.checkNotNullParameter(dbsDto, "dbsDto");
        return ModelConfigKt.buildConfig(new FeeConfigurer(dbsDto));
    }
}
