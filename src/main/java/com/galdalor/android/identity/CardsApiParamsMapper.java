/*
 * Converts journey-side request objects into the generated cards client's API parameter types, and
 * converts client models back into domain types. Each request method passes either a configurator
 * object or a lambda to the matching CardsApiParams.INSTANCE factory; the lambdas set the card id
 * and nest a POST body built the same way. The change-limits and card configurators are handed
 * this mapper, and the static toCardLimit bridge exposes the private limit mapping to code that
 * holds a mapper.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.cardsclient2.api.CardsApiParams;
import com.galdalor.android.client.gen2.cardsclient2.model.CardItem;
import com.galdalor.android.client.gen2.cardsclient2.model.ChangeLimitsPostItem;
import com.galdalor.android.client.gen2.cardsclient2.model.LockStatus;
import com.galdalor.android.client.gen2.cardsclient2.model.LockStatusPost;
import com.galdalor.android.client.gen2.cardsclient2.model.RequestReplacementPost;
import com.galdalor.android.client.gen2.cardsclient2.model.RequestReplacementPostKtKt;
import com.galdalor.android.client.gen2.cardsclient2.model.ResetPinPost;
import com.galdalor.android.client.gen2.cardsclient2.model.ResetPinPostKtKt;
import com.galdalor.android.client.gen2.cardsclient2.model.Fee;
import com.galdalor.android.retail.journey.cardsmanagement.dtos.CardLimit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CardsApiParamsMapper {
    /**
     * Static entry point to the private mapCardLimit for code that holds a mapper instance.
     */
    public static final CardLimit toCardLimit(CardsApiParamsMapper mapper, com.galdalor.android.client.gen2.cardsclient2.model.CardLimit input) {
        return mapper.mapCardLimit(input);
    }

    private final CardLimit mapCardLimit(com.galdalor.android.client.gen2.cardsclient2.model.CardLimit input) {
        // Field-by-field copy; the arguments follow the DTO constructor's order: id, amount,
        // maxAmount, channel, frequency, minAmount, additions.
        return new CardLimit(input.getId(), input.getAmount(), input.getMaxAmount(), input.getChannel(), input.getFrequency(), input.getMinAmount(), input.getAdditions());
    }

    @NotNull
    public final CardsApiParams.Activate toActivateParams(@NotNull ActivateRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return CardsApiParams.INSTANCE.activate(new CardActivateConfigurator(params));
    }

    @NotNull
    public final CardsApiParams.ChangeLimits toChangeLimitsParams(@NotNull ChangeLimitsRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Unlike the other configurators, this one also receives the mapper.
        return CardsApiParams.INSTANCE.changeLimits(new ChangeLimitsBuilderConfigurator(params, this));
    }

    @NotNull
    public final CardsApiParams.GetCardReplacementFee toReplacementFeeParams(@NotNull GetReplacementFeeRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return CardsApiParams.INSTANCE.getCardReplacementFee(new ReplacementFeeRequestConfigurer(params));
    }

    @NotNull
    public final CardsApiParams.GetCards toGetCardsParams(@Nullable GetCardsRequestParams params) {
        // The parameters may be null and go to the initializer unchanged.
        return CardsApiParams.INSTANCE.getCards(new CardsParamsInitializer(params));
    }

    @NotNull
    public final CardsApiParams.RequestPin toRequestPinParams(@NotNull RequestPinRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return CardsApiParams.INSTANCE.requestPin(new RequestPinConfigurer(params));
    }

    @NotNull
    public final CardsApiParams.RequestReplacement toRequestReplacementParams(@NotNull OtpChoiceRequest params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The card id is the path id; the reason travels in the POST body.
        return CardsApiParams.INSTANCE.requestReplacement((CardsApiParams.RequestReplacement.Builder builder) -> {
            builder.setId(params.getCard().getId());
            builder.setRequestReplacementPost(RequestReplacementPostKtKt.buildRequestReplacementPost((RequestReplacementPost.Builder post) -> {
                post.setReplacementReason(params.getReplaceCardReason());
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        });
    }

    @NotNull
    public final CardsApiParams.ResetPin toResetPinParams(@NotNull ChangePinRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The entered CVV is the token that authorizes the new PIN.
        return CardsApiParams.INSTANCE.resetPin((CardsApiParams.ResetPin.Builder builder) -> {
            builder.setId(params.getCard().getId());
            builder.setResetPinPost(ResetPinPostKtKt.buildResetPinPost((ResetPinPost.Builder post) -> {
                // CVV and new PIN are copied into new String instances only when the POST body is
                // built.
                post.setToken(new String(params.getEnteredCvv()));
                post.setPin(new String(params.getNewPin()));
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        });
    }

    @NotNull
    public final CardsApiParams.UpdateLockStatus toUpdateLockStatusParams(@NotNull UpdateLockStatusParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return CardsApiParams.INSTANCE.updateLockStatus((CardsApiParams.UpdateLockStatus.Builder builder) -> {
            // The id comes from params.getCardId(), while the replacement and PIN methods read it
            // from params.getCard().
            builder.setId(params.getCardId());
            LockStatusPost.Builder post = new LockStatusPost.Builder();
            // Locked maps to LOCKED; any other journey lock status maps to UNLOCKED.
            post.setLockStatus(params.getLockStatus() == com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus.Locked
                    ? LockStatus.LOCKED : LockStatus.UNLOCKED);
            builder.setLockStatusPost(post.build());
            return Unit.INSTANCE;
        });
    }

    @NotNull
    public final ChangeLimitsPostItem toChangeLimitsPostItem(@NotNull Limit dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        // Only id, amount, frequency and additions are copied into the post item.
        ChangeLimitsPostItem.Builder builder = new ChangeLimitsPostItem.Builder();
        builder.setId(dto.getId());
        builder.setAmount(dto.getAmount());
        builder.setFrequency(dto.getFrequency());
        builder.setAdditions(dto.getAdditions());
        return builder.build();
    }

    @NotNull
    public final CardItem2 toDomainCard(@NotNull CardItem dbsDto) {
        Intrinsics.checkNotNullParameter(dbsDto, "dbsDto");
        // The populator reads the client CardItem and may call back into this mapper.
        return CardLimitUtilsKt.create(new CardItemPopulator(dbsDto, this));
    }

    @NotNull
    public final Fee2 toDomainFee(@NotNull Fee dbsDto) {
        Intrinsics.checkNotNullParameter(dbsDto, "dbsDto");
        // The fee amount arrives as a decimal string with its currency code.
        Fee2.Builder builder = new Fee2.Builder();
        // A currency code that Currency.getInstance does not recognise throws
        // IllegalArgumentException, so a bad fee fails here and not later.
        builder.setAmount(new Amount2.Builder().setValue(new BigDecimal(dbsDto.getAmount().getAmount()))
                .setCurrency(java.util.Currency.getInstance(dbsDto.getAmount().getCurrencyCode())).build());
        builder.setAdditions(dbsDto.getAdditions());
        return builder.build();
    }
}
