/*
 * Converts in both directions between the app's PredefinedUiResponseModel and the Usercentrics
 * PredefinedUIResponse, translating the user interaction through UsercentricsInteractionConverter.
 * The forward direction copies the consent id and timestamp; the reverse fills the model's
 * remaining constructor slots from f() and g() in that order.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.PredefinedUIResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PredefinedUiResponseMapper {
    @Nullable
    public static final PredefinedUIResponse toPredefinedUiResponse(@Nullable PredefinedUiResponseModel what) {
        // A null model maps to null rather than throwing, so callers must handle a null response.
        if (what != null) {
            PredefinedUIResponse predefinedUIResponse = new PredefinedUIResponse(
                    UsercentricsInteractionConverter.toPredefinedUiInteraction(what.getUserInteraction()),
                    what.getConsentId(),
                    what.getTimestamp());
            return predefinedUIResponse;
        }
        return null;
    }

    @NotNull
    public static final PredefinedUiResponseModel toPredefinedUiResponseModel(@NotNull final PredefinedUIResponse facility) {
        // The reverse direction rejects null; h() passes through toUsercentricsInteraction before
        // the model is built.
        Intrinsics.checkNotNullParameter(facility, "<this>");
        PredefinedUiResponseModel predefinedUiResponseModel = new PredefinedUiResponseModel(
                UsercentricsInteractionConverter.toUsercentricsInteraction(facility.h()),
                facility.f(),
                facility.g()
        );
        return predefinedUiResponseModel;
    }
}
