/*
 * Moves consent storage written under the version 0 keys into the current keys. migration copies
 * four plain string values, then turns the legacy settings JSON into a StorageSettings object and
 * writes it back in serialized form. Finally it calls a on the legacy storage for every V0 key.
 * Reads go through getStorageHolder().a() and writes through getStorageHolder().b(). A legacy
 * value that is missing, or for which StringUtils2.V1 holds, is left unmigrated.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.UsercentricsConsentAction;
import com.usercentrics.sdk.models.settings.UsercentricsConsentType;
import com.usercentrics.sdk.services.deviceStorage.StorageKeys;
import com.usercentrics.sdk.services.deviceStorage.migrations.MigrationToVersion1$V0StorageKeys;
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentAction;
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentHistory;
import com.usercentrics.sdk.services.deviceStorage.models.StorageConsentType;
import com.usercentrics.sdk.services.deviceStorage.models.StorageService;
import com.usercentrics.sdk.services.deviceStorage.models.StorageSettings;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;

/**
 * Migrate storage from Version 0 Storage
 */
public final class StorageMigration extends IndexedStorageHolder {

    @NotNull
    private final Typography jsonParser;

    public StorageMigration(@NotNull KeyValueStorages keyValueStorages, @NotNull Typography jsonParser) {
        super(keyValueStorages, 1);
        this.jsonParser = jsonParser;
        qa9.p(keyValueStorages, "storageHolder");
        qa9.p(jsonParser, "jsonParser");
    }

    @Override
    public void migration() {
        migrateStringKey(MigrationToVersion1$V0StorageKeys.CCPA_TIMESTAMP.getText(), StorageKeys.CCPA_TIMESTAMP.getText());
        migrateStringKey(MigrationToVersion1$V0StorageKeys.SESSION_TIMESTAMP.getText(), StorageKeys.SESSION_TIMESTAMP.getText());
        migrateStringKey(MigrationToVersion1$V0StorageKeys.CONSENTS_BUFFER.getText(), StorageKeys.CONSENTS_BUFFER.getText());
        migrateStringKey(MigrationToVersion1$V0StorageKeys.TCF.getText(), StorageKeys.TCF.getText());
        // The four strings and the settings must be migrated before migrateV0Keys runs, because it
        // acts on the same legacy keys those steps read from.
        migrateSettings();
        migrateV0Keys();
    }

    private final void migrateSettings() {
        String readLegacyString = readLegacyString(MigrationToVersion1$V0StorageKeys.SETTINGS.getText());
        // Returns without writing when the SETTINGS key is absent, so k returns the null default,
        // or when StringUtils2.V1 holds for the value; in both cases the new key is left
        // untouched.
        if (readLegacyString == null || StringUtils2.V1((String) readLegacyString)) {
            return;
        }
        StorageSettings settings = parseSettings(readLegacyString);
        String settingsKey = StorageKeys.SETTINGS.getText();
        u7h json = fn9.a();
        // Serializes with the serializer that g1g.f builds from json.a() and
        // aqe.B(StorageSettings.class), so the stored text follows the StorageSettings format and
        // not the legacy layout.
        writeString(settingsKey, json.c(g1g.f(json.a(), aqe.B(StorageSettings.class)), settings));
    }

    private final void migrateStringKey(String legacyKey, String newKey) {
        String newValue = readLegacyString(legacyKey);
        // The same rule as for settings applies: a null value, or one for which V1 holds, skips
        // the write and leaves newKey as it was.
        if (newValue == null || StringUtils2.V1((String) newValue)) {
            return;
        }
        writeString(newKey, newValue);
    }

    private final void migrateV0Keys() {
        MigrationToVersion1$V0StorageKeys[] values = MigrationToVersion1$V0StorageKeys.values();
        for (MigrationToVersion1$V0StorageKeys legacyKey : values) {
            // Runs for every constant in values(), including SETTINGS and keys that held no value,
            // and only after all reads are done.
            getStorageHolder().a().a(legacyKey.getText());
        }
    }

    private final List<StorageConsentHistory> parseConsentHistory(JsonObject historyItem) {
        Object historyValue = historyItem.get("history");
        qa9.m(historyValue);
        Iterable historyArray = im9.n((JsonElement) historyValue);
        ArrayList<StorageConsentHistory> arrayList = new ArrayList<>(ds3.Y(historyArray, 10));
        for (JsonElement element : (Iterable<JsonElement>) historyArray) {
            JsonObject entry = im9.p(element);
            Object timestampValue = entry.get("timestamp");
            qa9.m(timestampValue);
            // The timestamp is kept twice: as the parsed double, and as guh.b applied to its
            // truncation to long. For example, 1700000000123.9 becomes 1700000000123 before it
            // reaches guh.b.
            double timestamp = im9.h(im9.q((JsonElement) timestampValue));
            long timestampMillis = guh.b((long) timestamp);
            Object actionValue = entry.get("action");
            qa9.m(actionValue);
            // Enum valueOf throws IllegalArgumentException when a stored action or type name
            // matches no constant, and that exception propagates out of migration before
            // migrateV0Keys runs.
            UsercentricsConsentAction action = UsercentricsConsentAction.valueOf(im9.q((JsonElement) actionValue).a());
            Object typeValue = entry.get("type");
            qa9.m(typeValue);
            UsercentricsConsentType type = UsercentricsConsentType.valueOf(im9.q((JsonElement) typeValue).a());
            StorageConsentAction.Companion companion = StorageConsentAction.Companion;
            // The UsercentricsConsentAction and UsercentricsConsentType values are mapped to
            // storage enums through their companions' a before being stored.
            StorageConsentAction consentAction = companion.a(action);
            Object statusValue = entry.get("status");
            qa9.m(statusValue);
            boolean status = im9.e(im9.q((JsonElement) statusValue));
            StorageConsentType.Companion companion2 = StorageConsentType.Companion;
            StorageConsentType consentType = companion2.a(type);
            Object languageValue = entry.get("language");
            qa9.m(languageValue);
            // Each entry must carry timestamp, action, type, status and language. They reach
            // StorageConsentHistory in constructor order: action, status, type, language, then the
            // double timestamp and the guh.b value.
            arrayList.add(new StorageConsentHistory(consentAction, status, consentType, im9.q((JsonElement) languageValue).a(), timestamp, timestampMillis));
        }
        return arrayList;
    }

    private final StorageSettings parseSettings(String readLegacyString) {
        KSerializer serializer = JsonObject.Companion.serializer();
        // Decodes the whole legacy string as a generic JsonObject through fn9.a(), then reads
        // fields by name instead of through a typed serializer.
        JsonObject jsonObject = (JsonObject) fn9.a().b(serializer, readLegacyString);
        Object servicesValue = jsonObject.get("services");
        qa9.m(servicesValue);
        Iterable servicesArray = im9.n((JsonElement) servicesValue);
        ArrayList<StorageService> arrayList = new ArrayList<>(ds3.Y(servicesArray, 10));
        for (JsonElement element : (Iterable<JsonElement>) servicesArray) {
            JsonObject service = im9.p(element);
            // Each service's history is parsed first and becomes the first StorageService
            // argument, followed by id, processorId and the boolean status.
            List<StorageConsentHistory> parseConsentHistory = parseConsentHistory(service);
            Object idValue = service.get("id");
            qa9.m(idValue);
            String id = im9.q((JsonElement) idValue).a();
            Object processorIdValue = service.get("processorId");
            qa9.m(processorIdValue);
            String processorId = im9.q((JsonElement) processorIdValue).a();
            Object statusValue = service.get("status");
            qa9.m(statusValue);
            arrayList.add(new StorageService(parseConsentHistory, id, processorId, im9.e(im9.q((JsonElement) statusValue))));
        }
        Object controllerIdValue = jsonObject.get("controllerId");
        qa9.m(controllerIdValue);
        String controllerId = im9.q((JsonElement) controllerIdValue).a();
        Object idValue = jsonObject.get("id");
        qa9.m(idValue);
        String id = im9.q((JsonElement) idValue).a();
        Object languageValue = jsonObject.get("language");
        qa9.m(languageValue);
        String language = im9.q((JsonElement) languageValue).a();
        Object versionValue = jsonObject.get("version");
        qa9.m(versionValue);
        // controllerId, id, language and version are read as primitive text, and the services list
        // goes between language and version in the constructor.
        return new StorageSettings(controllerId, id, language, arrayList, im9.q((JsonElement) versionValue).a());
    }

    private final String readLegacyString(String key) {
        // Reads with null as the default, which is how both migrate methods detect an absent key.
        return getStorageHolder().a().k(key, null);
    }

    private final void writeString(String key, String value) {
        getStorageHolder().b().c(key, value);
    }
}
