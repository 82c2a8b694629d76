/*
 * Singleton that builds the PPI configuration from string, dimension and drawable resources. The
 * completed screen always gets a fixed success icon, title, description and primary button, with
 * the secondary button hidden. The issuer information texts depend on the realm reported by the
 * brand storage.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.zaldedor.mobile.common.utils.Realm;
import com.galdalor.deferredresources.DeferredDimension;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PpiConfigFactory {
    @NotNull
    public static final PpiConfigFactory INSTANCE = new PpiConfigFactory();

    private PpiConfigFactory() {
    }

    /**
     * For the DEU realm all six issuer texts (name, two address lines, phone, email and fact-sheet
     * link) use the ppi_de_ resources; every other realm uses the default ppi_ set.
     */
    private final IssuerInfoScreenTexts buildInsurerInfo(InitialBrandStorage initialBrandStorage) {
        if (initialBrandStorage.getRealm() == Realm.DEU) {
            return new IssuerInfoScreenTexts.Builder().setIssuerName(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_de_insurer_info_name)).setAddressLine1(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_de_insurer_info_address_line_1)).setAddressLine2(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_de_insurer_info_address_line_2)).setContactPhone(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_de_insurer_info_phone)).setContactEmail(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_de_insurer_info_email)).setFactSheetLink(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_de_more_info_factsheet)).build();
        }
        return new IssuerInfoScreenTexts.Builder().setIssuerName(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_insurer_info_name)).setAddressLine1(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_insurer_info_address_line_1)).setAddressLine2(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_insurer_info_address_line_2)).setContactPhone(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_insurer_info_phone)).setContactEmail(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_insurer_info_email)).setFactSheetLink(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_more_info_factsheet)).build();
    }

    @NotNull
    public final PpiConfiguration buildConfirmation(@NotNull InitialBrandStorage initialBrandStorage) {
        // The null check reports the parameter under the name realmHandler.
        Intrinsics.checkNotNullParameter(initialBrandStorage, "realmHandler");
        // The secondary button is hidden with a constant false, so there is no per-realm variation
        // on the completed screen; only the issuer info passes through buildInsurerInfo.
        return new PpiConfiguration.Builder().ppiCompletedScreenConfiguration(new StatusScreenConfig.Builder().setIconSize(new DeferredDimension.Resource(com.galdalor.android.retail.app.common.R.dimen.code_complete_icon_size)).setIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_success_common)).setTitleText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_confirmation_title)).setDescriptionText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_confirmation_subtitle)).setPrimaryButtonText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_confirmation_finish_button_title)).setSecondaryButtonVisible(new BooleanValueSource.Constant(false)).build()).ppiStatusScreenConfiguration(buildInsurerInfo(initialBrandStorage)).build();
    }
}
