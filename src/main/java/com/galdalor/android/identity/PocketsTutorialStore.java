/*
 * Records in EncryptedStorage, under one fixed key, whether the pockets tutorial has been seen.
 * claimTutorialShow answers true only while that stored flag is not yet "true".
 */
package com.galdalor.android.identity;

import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PocketsTutorialStore implements TutorialStateStore {

    @NotNull
    public static final String KEY_HAS_USER_SEEN_TUTORIAL = "com.galdalor.retail.journey.pockets.isTutorialDone";
    @NotNull
    public static final TestSupport Companion = TestSupport.INSTANCE;
    @NotNull
    private final EncryptedStorage encryptedStorage;

    public PocketsTutorialStore(@NotNull EncryptedStorage encryptedStorage) {
        Intrinsics.checkNotNullParameter(encryptedStorage, "encryptedStorage");
        this.encryptedStorage = encryptedStorage;
    }

    @Override
    public boolean claimTutorialShow() {
        // parseBoolean is true only for "true" in any case, so a missing item (null) or any other
        // text counts as not seen.
        boolean hasSeenTutorial =
                Boolean.parseBoolean(encryptedStorage.getStorageComponent().getItem(KEY_HAS_USER_SEEN_TUTORIAL));
        // The flag is written before true is returned, so a later call that reads back the stored
        // "true" returns false.
        if (!hasSeenTutorial) {
            encryptedStorage.getStorageComponent().setItem(KEY_HAS_USER_SEEN_TUTORIAL, "true");
        }
        return !hasSeenTutorial;
    }
}
