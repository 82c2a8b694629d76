package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigRepository implements NavigationDestination {
    @NotNull
    private final FlavorProvider flavorProvider;
    @NotNull
    private final InitialBrandStorage realmHandler;
    @NotNull
    private final BrandStorage brandHandler;
    @NotNull
    private final BuildInfo buildInfo;
    public AppConfigRepository(@NotNull FlavorProvider flavorProvider, @NotNull InitialBrandStorage realmHandler, @NotNull BrandStorage brandHandler, @NotNull BuildInfo buildInfo) {
        Intrinsics.checkNotNullParameter(flavorProvider, "flavorProvider");
        Intrinsics.checkNotNullParameter(realmHandler, "realmHandler");
        Intrinsics.checkNotNullParameter(brandHandler, "brandHandler");
        Intrinsics.checkNotNullParameter(buildInfo, "buildInfo");
        this.flavorProvider = flavorProvider;
        this.realmHandler = realmHandler;
        this.brandHandler = brandHandler;
        this.buildInfo = buildInfo;
    }

    /**
     * Any failure, whatever the cause, turns into the empty target; the throwable is dropped.
     */
    private final NavigationDestination.Target2 toFailure(Throwable throwable) {
        return NavigationDestination.Target2.Empty.EMPTY;
    }

    private final NavigationDestination.Target2 toSuccess(PpiLinks link) {
        return new PpiLinksState(link);
    }

    @Override
    @NotNull
    public NavigationDestination.Target2 getTarget() {
        Object result;
        // Everything inside is caught, including null dereferences along the realm chain, and
        // wrapped as a failed result rather than thrown.
        try {
            Result3.Companion companion = Result3.Companion;
            result = Result3.constructImpl(
                    new PpiLinks(DocumentUrls.INSTANCE.gtcUrl(this.flavorProvider.getAppFlavor(), this.realmHandler.getRealm().getProperty().getConfig().getCode()),
                            DocumentUrls.INSTANCE.contactUsUrl(this.realmHandler.getRealm(), this.brandHandler.getBrand(), this.buildInfo.isProduction()),
                            DocumentUrls.INSTANCE.factsheetUrl(this.flavorProvider.getAppFlavor(), this.realmHandler.getRealm().getProperty().getConfig().getCode()))
            );
        } catch (Throwable e) {
            Result3.Companion companion = Result3.Companion;
            result = Result3.constructImpl(ResultKt.createFailure(e));
        }

        Throwable exception = Result3.exceptionOrNullImpl(result);
        // On success the result holds the links object itself, so it can be cast directly.
        return exception == null ? this.toSuccess((PpiLinks) result) : this.toFailure(exception);
    }
}
