/*
 * Turns the caller's dependencies into a MoreConfiguration in one of two ways: by delegating to
 * the shared MoreJourneyConfiguration instance, or by handing a MoreConfigurator to the
 * moreConfiguration builder function.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton. createMoreJourney returns the app's menu (MoreJourneyConfiguration);
 * createMoreJourneyAuthenticated builds the security menu through moreConfiguration.
 */
public final class MoreJourneyFactory {
    @NotNull
    public static final MoreJourneyFactory INSTANCE = new MoreJourneyFactory();

    private MoreJourneyFactory() {
    }

    /**
     * Null checks run first, so a null handler fails here rather than inside
     * MoreJourneyConfiguration.
     */
    @NotNull
    public final com.galdalor.android.retail.journey.more.MoreConfiguration createMoreJourney(@NotNull com.zaldedor.mobile.common.utils.InitialBrandStorage realmHandler, @NotNull AdvertisingPreferences setupCompleteHandler) {
        Intrinsics.checkNotNullParameter(realmHandler, "realmHandler");
        Intrinsics.checkNotNullParameter(setupCompleteHandler, "setupCompleteHandler");
        return com.zaldedor.mobile.utils.MoreJourneyConfiguration.INSTANCE.getMoreJourneyConfiguration(realmHandler, setupCompleteHandler);
    }

    /**
     * The context arrives as a WeakReference and is passed on as one, so this path holds no strong
     * reference that keeps the context alive. Code that reads it must cope with a cleared
     * reference.
     */
    @NotNull
    public final com.galdalor.android.retail.journey.more.MoreConfiguration createMoreJourneyAuthenticated(@NotNull WeakReference<Context> weakReference, @NotNull AuthenticationUseCase authenticationUseCase, @NotNull StorageComponent storageComponent) {
        Intrinsics.checkNotNullParameter(weakReference, "weakContext");
        Intrinsics.checkNotNullParameter(authenticationUseCase, "authenticationUseCase");
        Intrinsics.checkNotNullParameter(storageComponent, "storageComponent");
        // MoreConfigurator takes the storage component before the authentication use case, which
        // is a different order from this method's parameters.
        return com.galdalor.android.retail.journey.more.MoreConfigurationKt.moreConfiguration(new MoreConfigurator(weakReference, storageComponent, authenticationUseCase));
    }
}
