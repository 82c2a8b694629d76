package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Intent;

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningEligibility;
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

/**
 * Methods that take a Continuation are Kotlin suspend functions as seen from Java; the Continuation's
 * type is the result's. The returned Object is either the result or the suspension marker.
 */
public interface WalletProvisioningGateway {
    Object startProvisioning(@NotNull Activity activity, @NotNull ProvisioningCard provisioningCard, @NotNull String str, @NotNull ProvisioningWallet provisioningWallet, @NotNull Continuation<? super Boolean> continuation);

    /**
     * The arguments follow the shape of Activity.onActivityResult: two ints and the result Intent.
     */
    void handleActivityResult(int requestCode, int resultCode, @NotNull Intent intent);

    Object checkEligibility(@NotNull List<String> list, @NotNull Continuation<? super Map<String, ? extends Map<ProvisioningWallet, ? extends ProvisioningEligibility>>> continuation);

    Object requestProvisioning(@NotNull String str, @NotNull List<String> list, @NotNull CardsSearchCriteria cardsSearchCriteria, @NotNull Continuation<? super List<ProvisioningCard>> continuation);

    void initialize();
}
