/*
 * Storage contract for consent-management state kept on the device. It groups reads and writes for
 * settings, TCF data, buffered consents, session bookkeeping and user identity. How the data is
 * persisted is left to implementations. Getters marked Nullable may return null, so callers must
 * handle an absent value.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.common.UserSessionDataConsent;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry;
import com.usercentrics.sdk.services.deviceStorage.models.StorageSettings;
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConsentStorage {
    @NotNull
    String getCountry();

    void saveSessionEntry(long timestamp, @NotNull String str);

    void saveCustomData(@NotNull Map<String, ? extends Object> map);

    void clear();

    @NotNull
    String getLanguage();

    void saveTcf(@NotNull StorageTCF storageTCF);

    void clearTcf();

    /**
     * This setter takes a primitive long, yet getLastUpdated returns a nullable Long, so readers
     * must still handle null.
     */
    void setLastUpdated(long j);

    @NotNull
    ConsentsBuffer getConsentsBuffer();

    @NotNull
    StorageTCF getTcf();

    @NotNull
    KeyValueStore getCmpSettings();

    /**
     * As with lastUpdated, the write takes a primitive long while getSessionTimestamp may return
     * null.
     */
    void setSessionTimestamp(long j);

    @Nullable
    String getTcString();

    void saveVendors(@NotNull ConsentLayer consentLayer, @NotNull List<ServiceItem> list);

    @Nullable
    Long getLastUpdated();

    @NotNull
    StorageSettings getSettings();

    @NotNull
    List<StorageSessionEntry> getSessionEntries();

    @NotNull
    List<UserSessionDataConsent> getDataConsents();

    @Nullable
    Long getSessionTimestamp();

    void removeSession();

    @NotNull
    String getSettingsId();

    void saveConsentsBuffer(@NotNull ConsentsBuffer consentsBuffer);

    @Nullable
    Long getExpiry();

    void setUserId(@NotNull String str);

    @NotNull
    String getUserId();

    @NotNull
    String getCustomerId();
}
