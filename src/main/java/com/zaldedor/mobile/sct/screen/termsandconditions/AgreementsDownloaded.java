package com.zaldedor.mobile.sct.screen.termsandconditions;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Side effect used to notify the successful download of the agreements
 *
 * @param agreementFile location of the downloaded file
 */
public final class AgreementsDownloaded extends TermsAndConditionsViewModel.TermsSideEffect {

    /**
     * Set once in the constructor and exposed read-only; the side effect carries no other data.
     */
    @NotNull
    private final File agreementFile;

    public AgreementsDownloaded(@NotNull File file) {
        super(null);
        this.agreementFile = file;
    }

    @NotNull
    public final File getAgreementFile() {
        return agreementFile;
    }
}
