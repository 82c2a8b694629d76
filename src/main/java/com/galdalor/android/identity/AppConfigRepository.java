/*
 * Builds the gtc, contact-us and factsheet URLs from the app flavor, the realm's country, the
 * brand and the production flag, and returns null instead of throwing when any lookup fails.
 * invoke reads these inputs from the four injected collaborators and passes them to DocumentUrls.
 * It then routes the outcome through toSuccess or toFailure, so callers get either the full
 * PpiLinks or null.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import com.zaldedor.mobile.common.utils.FlavorProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfigRepository implements GetPpiLinksUseCase {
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
     * Any failure, whatever the cause, turns into no links; the throwable is dropped.
     */
    private final PpiLinks toFailure(Throwable throwable) {
        return null;
    }

    /**
     * Returns the built links unchanged, so invoke has one exit for each outcome.
     */
    private final PpiLinks toSuccess(PpiLinks link) {
        return link;
    }

    @Override
    @Nullable
    public PpiLinks invoke() {
        PpiLinks result = null;
        // Holds the caught throwable, if there is one; a null here is what selects the success
        // branch at the return.
        Throwable exception = null;
        try {
            // All three URLs are built inside one try, so a failure in any getter or DocumentUrls
            // call, including a null realm, property or country data, drops the whole result
            // rather than giving partial links. The realm's ISO3 code is read twice, once for gtc
            // and once for factsheet.
            result = new PpiLinks(DocumentUrls.INSTANCE.gtcUrl(this.flavorProvider.getFlavor(), this.realmHandler.getRealm().getProperty().getCountryData().getIso3Code()),
                            DocumentUrls.INSTANCE.contactUsUrl(this.realmHandler.getRealm(), this.brandHandler.getBrand(), this.buildInfo.isProduction()),
                            DocumentUrls.INSTANCE.factsheetUrl(this.flavorProvider.getFlavor(), this.realmHandler.getRealm().getProperty().getCountryData().getIso3Code()));
        } catch (Throwable e) {
            exception = e;
        }

        // For example, if getRealm() throws, result stays null, exception is set and toFailure
        // returns null, so the caller cannot tell the cause of the failure.
        return exception == null ? this.toSuccess(result) : this.toFailure(exception);
    }
}
