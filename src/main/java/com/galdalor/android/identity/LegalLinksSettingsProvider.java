/*
 * A zero-argument function that reads the legal-links setting from its ScreenController's
 * settings, going through the general style settings. It falls back to LegalLinksSettings.BOTH.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.LegalLinksSettings;

import org.jetbrains.annotations.NotNull;

public final class LegalLinksSettingsProvider extends Lambda implements Function0 {
    final ScreenController owner;

    public LegalLinksSettingsProvider(ScreenController screenController) {
        super(0);
        this.owner = screenController;
    }

    @Override
    @NotNull
    public final LegalLinksSettings invoke() {
        LegalLinksSettings legalLinksValue;
        GeneralStyleSettings generalStyleSettings;
        AuthRequest settings = ScreenController.getSettings(this.owner);
        // The assignments inside the condition stop at the first null. A null settings object,
        // style settings or links value each skip to the default, and only a complete non-null
        // chain returns the configured value.
        if (!(settings == null || (generalStyleSettings = settings.getGeneralStyleSettings2()) == null || (legalLinksValue = generalStyleSettings.getLinksValue()) == null)) {
            return legalLinksValue;
        }
        return LegalLinksSettings.BOTH;
    }
}
