/*
 * Implements ComposeHelper.i by returning the repository's isNetworkAvailable result; the
 * repository must be non-null at construction and is fixed after that.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Answers the push-provisioning check by asking the push-provisioning repository.
 */
public final class PushProvisioningChecker implements ComposeHelper {
    @NotNull
    private final CardManagerService pushProvisioningRepository;

    public PushProvisioningChecker(@NotNull CardManagerService pushProvisioningRepository) {
        Intrinsics.checkNotNullParameter(pushProvisioningRepository, "pushProvisioningRepository");
        this.pushProvisioningRepository = pushProvisioningRepository;
    }

    @Override
    public boolean i() {
        // Nothing is cached, so each call asks the repository again.
        return pushProvisioningRepository.isNetworkAvailable();
    }
}
