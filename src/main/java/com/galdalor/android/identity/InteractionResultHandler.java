/*
 * Resumes a suspended coroutine with an AuthStepFailureResult derived from a consent UI response.
 * It maps the response's user interaction through the c1k switch table. Indexes 1 to 3 yield a
 * UserInteractionResult holding consents mapped by the handler's consent mapper. Index 4, a null
 * response or a null interaction yields NoUserInteractionResult.a. Any other index throws
 * NoWhenBranchMatchedException.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.UsercentricsUserInteraction;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class InteractionResultHandler extends Lambda implements Function1 {

    final CancellableContinuation continuation;
    final AuthRequestHandler mapper;

    public InteractionResultHandler(CancellableContinuation cancellableContinuation, AuthRequestHandler requestHandler) {
        super(1);
        this.continuation = cancellableContinuation;
        this.mapper = requestHandler;
    }

    public final void handleInteraction(@Nullable PredefinedUiResponseModel response) {
        Continuation continuation1 = this.continuation;
        UsercentricsUserInteraction interaction = response != null ? response.getUserInteraction() : null;
        // A null response or null interaction maps to -1, which the branch below treats the same
        // as index 4.
        int index = interaction == null ? -1 : c1k.$SwitchMap$com$usercentrics$sdk$UsercentricsUserInteraction[interaction.ordinal()];
        AuthStepFailureResult result;
        if (index != -1) {
            if (index == 1 || index == 2 || index == 3) {
                // response cannot be null here, because a non-negative index exists only when the
                // response supplied an interaction.
                result = new UserInteractionResult(AuthRequestHandler.getConsentMapper(this.mapper).map(response.getConsents()));
            } else {
                if (index != 4) {
                    // Reached only if the switch table yields an index other than 1 to 4; the
                    // exception fires before the continuation is resumed.
                    throw new NoWhenBranchMatchedException();
                }
                result = NoUserInteractionResult.a;
            }
        } else {
            result = NoUserInteractionResult.a;
        }
        // Resumes with the chosen result as a successful value; a continuation may be resumed only
        // once, so this handler must run at most once per suspended call.
        continuation1.resumeWith(result);
    }

    @Override
    @Nullable
    public Object invoke(@Nullable Object obj) {
        handleInteraction((PredefinedUiResponseModel) obj);
        return Unit.INSTANCE;
    }

}
