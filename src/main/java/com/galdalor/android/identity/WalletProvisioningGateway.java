package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Intent;

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * Methods that take a Continuation1 are Kotlin suspend functions as seen from Java. The returned
 * Object is either the result or the suspension marker.
 */
public interface WalletProvisioningGateway {
    @Nullable
    Object startProvisioning(@NotNull Activity activity, @NotNull ProvisioningCard provisioningCard, @NotNull String str, @NotNull ProvisioningWallet provisioningWallet, @NotNull Continuation continuation);

    /**
     * The arguments follow the shape of Activity.onActivityResult: two ints and the result Intent.
     */
    void handleActivityResult(int i, int i2, @NotNull Intent intent);

    @Nullable
    Object checkEligibility(@NotNull List<String> list, @NotNull Continuation continuation);

    @Nullable
    Object requestProvisioning(@NotNull String str, @NotNull List<String> list, @NotNull CardsSearchCriteria cardsSearchCriteria, @NotNull Continuation continuation);

    void initialize();
}
