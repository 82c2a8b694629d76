/*
 * Immutable bundle of three display strings for a privacy disclosure: a processing-location title,
 * plus a title and a description for third-party countries.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PrivacyDisclosureTexts {
    /**
     * The fields are final and set only in the constructor, so an instance never changes after it
     * is built.
     */
    @NotNull
    private final String processingLocationTitle;
    @NotNull
    private final String thirdPartyCountriesTitle;
    @NotNull
    private final String thirdPartyCountriesDescription;

    /**
     * All three strings are required and a null throws with the parameter's name, while empty
     * strings are accepted unchanged.
     */
    public PrivacyDisclosureTexts(@NotNull String processingLocationTitle, @NotNull String thirdPartyCountriesTitle, @NotNull String thirdPartyCountriesDescription) {
        Intrinsics.checkNotNullParameter(processingLocationTitle, "processingLocationTitle");
        Intrinsics.checkNotNullParameter(thirdPartyCountriesTitle, "thirdPartyCountriesTitle");
        Intrinsics.checkNotNullParameter(thirdPartyCountriesDescription, "thirdPartyCountriesDescription");
        this.processingLocationTitle = processingLocationTitle;
        this.thirdPartyCountriesTitle = thirdPartyCountriesTitle;
        this.thirdPartyCountriesDescription = thirdPartyCountriesDescription;
    }

    @NotNull
    public final String getProcessingLocationTitle() {
        return this.processingLocationTitle;
    }

    @NotNull
    public final String getThirdPartyCountriesDescription() {
        return this.thirdPartyCountriesDescription;
    }

    @NotNull
    public final String getThirdPartyCountriesTitle() {
        return this.thirdPartyCountriesTitle;
    }
}
