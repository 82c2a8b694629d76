/*
 * Stores six boolean advertising and setup flags in an encrypted key-value store, writing each as
 * the text "true" or "false" and parsing that text back on read. Each flag has one getter and
 * setter pair bound to a fixed key. Nothing is cached in this object, so every getter reads from
 * the storage component and every setter writes straight to it.
 */
package com.galdalor.android.identity;

import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingPreferences {
    /**
     * All keys share the "advz." prefix; renaming a key leaves values saved under the old name
     * unread, so those flags fall back to false.
     */
    private static final String BENEFITS_KEY = "advz.benefitsOption";
    private static final String PPI_CONTRACT_OPTION = "advz.ppiContractOption";
    private static final String PPI_OPTION = "advz.ppiOption";
    private static final String REFERRALS_OPTION = "advz.referralsOption";
    private static final String SDD_OPTION = "advz.sddOption";
    private static final String SETUP_COMPLETE_KEY = "advz.setupcomplete";
    @NotNull
    private final EncryptedStorageComponent storage;

    /**
     * The component is checked non-null once here, and every later read and write goes through it.
     */
    public AdvertisingPreferences(@NotNull EncryptedStorageComponent storageComponent) {
        Intrinsics.checkNotNullParameter(storageComponent, "storageComponent");
        this.storage = storageComponent;
    }

    /**
     * Removing the key, rather than writing false, still makes isSetupComplete return false,
     * through its null branch.
     */
    public final void clearSetupComplete() {
        this.storage.removeItem(SETUP_COMPLETE_KEY);
    }

    public final boolean isBenefitsOption() {
        String item = this.storage.getItem(BENEFITS_KEY);
        // A missing key gives false, and so does any stored text other than a case-insensitive
        // "true": "TRUE" reads as true, while "yes" or "1" read as false.
        return item != null && Boolean.parseBoolean(item);
    }

    public final boolean isPpiContractOption() {
        // The same missing-or-unparsable-means-false rule applies to each of the remaining
        // getters.
        String item = this.storage.getItem(PPI_CONTRACT_OPTION);
        return item != null && Boolean.parseBoolean(item);
    }

    public final boolean isPpiOption() {
        String item = this.storage.getItem(PPI_OPTION);
        return item != null && Boolean.parseBoolean(item);
    }

    public final boolean isReferralsOption() {
        String item = this.storage.getItem(REFERRALS_OPTION);
        return item != null && Boolean.parseBoolean(item);
    }

    public final boolean isSddOption() {
        String item = this.storage.getItem(SDD_OPTION);
        return item != null && Boolean.parseBoolean(item);
    }

    public final boolean isSetupComplete() {
        String item = this.storage.getItem(SETUP_COMPLETE_KEY);
        return item != null && Boolean.parseBoolean(item);
    }

    public final void setBenefitsOption(boolean value) {
        // String.valueOf writes "true" or "false", which the matching getter parses back to the
        // same value.
        this.storage.setItem(BENEFITS_KEY, String.valueOf(value));
    }

    public final void setPpiContractOption(boolean value) {
        this.storage.setItem(PPI_CONTRACT_OPTION, String.valueOf(value));
    }

    public final void setPpiOption(boolean value) {
        this.storage.setItem(PPI_OPTION, String.valueOf(value));
    }

    public final void setReferralsOption(boolean value) {
        this.storage.setItem(REFERRALS_OPTION, String.valueOf(value));
    }

    public final void setSddOption(boolean value) {
        this.storage.setItem(SDD_OPTION, String.valueOf(value));
    }

    public final void setSetupComplete(boolean value) {
        this.storage.setItem(SETUP_COMPLETE_KEY, String.valueOf(value));
    }
}
