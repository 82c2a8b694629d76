package com.galdalor.android.identity;

import com.usercentrics.sdk.UsercentricsUserInteraction;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.Nullable;

/**
 * Resumes the waiting auth step with the outcome of the consent interaction.
 */
public final class InteractionResultHandler extends x0a implements x88 {

    final rj2 continuation;
    final AuthRequestHandler mapper;

    public InteractionResultHandler(rj2 cancellableContinuation, AuthRequestHandler requestHandler) {
        super(1);
        this.continuation = cancellableContinuation;
        this.mapper = requestHandler;
    }

    public final void handleInteraction(@Nullable PredefinedUiResponseModel response) {
        Continuation1 continuation1 = this.continuation;
        UsercentricsUserInteraction interaction = response != null ? response.getUserInteraction() : null;
        // -1 stands for a missing response or interaction.
        int index = interaction == null ? -1 : c1k.$SwitchMap$com$usercentrics$sdk$UsercentricsUserInteraction[interaction.ordinal()];
        AuthStepFailureResult result;
        if (index != -1) {
            // Indices 1 to 3 map the response's consents into the result. Index 4 and a missing
            // interaction both yield NoUserInteractionResult.
            if (index == 1 || index == 2 || index == 3) {
                result = new UserInteractionResult(AuthRequestHandler.getConsentMapper(this.mapper).map(response.getConsents()));
            } else {
                if (index != 4) {
                    // Any other index throws before resumeWith, so the continuation is not
                    // resumed.
                    throw new NoWhenBranchMatchedException();
                }
                result = NoUserInteractionResult.a;
            }
        } else {
            result = NoUserInteractionResult.a;
        }
        continuation1.resumeWith(p3f.b(result));
    }

    @Override
    @Nullable
    public Object invoke(@Nullable Object obj) {
        handleInteraction((PredefinedUiResponseModel) obj);
        return ogj.a;
    }

}
