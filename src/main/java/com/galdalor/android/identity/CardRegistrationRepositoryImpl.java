/*
 * Exposes card registration calls as cold flows: fetching status, registering a card, and
 * submitting and verifying credentials. Each flow is built from a block object that receives this
 * repository and its argument. No request runs until the flow is collected. parseHttpError turns a
 * failed response into an HttpError that keeps the status code and an error code taken from the
 * JSON body when one parses. A static accessor lets code outside the class reach it.
 */
package com.galdalor.android.identity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import kotlinx.coroutines.flow.FlowKt;

import com.zaldedor.mobile.card_registration.data.api.HttpError;
import com.zaldedor.mobile.card_registration.data.model.CreditCardInfoDto;
import com.zaldedor.mobile.card_registration.data.model.ErrorResponseDto;
import com.zaldedor.mobile.card_registration.data.model.UserCredentialsDto;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonSyntaxException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class CardRegistrationRepositoryImpl implements CardRegistrationApi {
    @NotNull
    private final Gson gson;

    public CardRegistrationRepositoryImpl(@NotNull Gson jsonMapper) {
        Intrinsics.checkNotNullParameter(jsonMapper, "gson");
        this.gson = jsonMapper;
    }

    /**
     * Static bridge to the private parseHttpError. It adds no behaviour of its own.
     */
    public static final HttpError access$parseHttpError(CardRegistrationRepositoryImpl repository, Response response) {
        return repository.parseHttpError(response);
    }

    private final HttpError parseHttpError(Response response) {
        ErrorResponseDto errorResponseDto;
        String errorCode;
        String str = null;
        try {
            // A default Gson instance is built per call here, separate from the injected gson
            // field.
            Gson jsonMapper = new GsonBuilder().create();
            byte[] errorBody = response.getByteResponse();
            errorResponseDto = (ErrorResponseDto) jsonMapper.fromJson(StringUtils.getString(errorBody), ErrorResponseDto.class);
        } catch (JsonSyntaxException unused) {
            errorResponseDto = null;
        }
        int responseCode = response.getResponseCode();
        // The error code stays null when the body did not parse or had no errorCode. For example,
        // a 500 response with body {} gives HttpError(500, null), while {"errorCode":"X"} gives
        // HttpError(500, "X").
        if (!(errorResponseDto == null || (errorCode = errorResponseDto.getErrorCode()) == null)) {
            str = errorCode;
        }
        return new HttpError(responseCode, str);
    }

    @NotNull
    public final Gson getGson() {
        return this.gson;
    }

    @Override
    @NotNull
    public Flow fetchStatus() {
        // Each collection of the returned flow runs the block anew. Nothing is fetched at call
        // time.
        return FlowKt.flow(new FetchStatusFlowBlock(this, null));
    }

    @Override
    @NotNull
    public Flow registerCreditCard(@NotNull CreditCardInfoDto creditCardInfoDto) {
        // The argument is null-checked eagerly here, when the flow is created rather than when it
        // is collected. The same holds for the two credential methods below.
        Intrinsics.checkNotNullParameter(creditCardInfoDto, "creditCardInfoDto");
        return FlowKt.flow(new RegisterCreditCardFlowBlock(this, creditCardInfoDto, null));
    }

    @Override
    @NotNull
    public Flow submitCredentials(@NotNull UserCredentialsDto userCredentialsDto) {
        Intrinsics.checkNotNullParameter(userCredentialsDto, "userCredentialsDto");
        return FlowKt.flow(new CardChallengeFlow(this, userCredentialsDto, null));
    }

    @Override
    @NotNull
    public Flow verifyCredentials(@NotNull UserCredentialsDto userCredentialsDto) {
        Intrinsics.checkNotNullParameter(userCredentialsDto, "userCredentialsDto");
        return FlowKt.flow(new ChallengeRequestContinuation(this, userCredentialsDto, null));
    }
}
