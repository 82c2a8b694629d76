/*
 * Holds consent settings together with their list of services as an immutable value with copy,
 * equality, hashing and text. Two pairs of getters read the same two fields.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.UsercentricsService;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsResult {
    @NotNull
    private final List<UsercentricsService> services;

    @NotNull
    private final UsercentricsSettings data;

    public SettingsResult(@NotNull UsercentricsSettings data, @NotNull List<UsercentricsService> services) {
        super();
        this.data = data;
        this.services = services;
    }

    @NotNull
    public final List<UsercentricsService> getServices() {
        return this.services;
    }

    @NotNull
    public final UsercentricsSettings getData() {
        return this.data;
    }

    /**
     * Bits in i select which arguments to take from the original: bit 1 replaces settings, bit 2
     * replaces list. For example, i = 2 keeps the passed settings but uses the original services;
     * the last argument is ignored.
     */
    public static SettingsResult copy(SettingsResult settingsResult, UsercentricsSettings settings, List list, int i, Object object) {
        if ((i & 1) != 0) {
            settings = settingsResult.data;
        }
        if ((i & 2) != 0) {
            list = settingsResult.services;
        }
        return settingsResult.copy(settings, list);
    }

    @NotNull
    public final SettingsResult copy(@NotNull UsercentricsSettings data, @NotNull List<UsercentricsService> services) {
        qa9.p(data, "data");
        qa9.p(services, "services");
        return new SettingsResult(data, services);
    }

    @NotNull
    public final UsercentricsSettings getSettings() {
        // Returns the same field as getData.
        return this.data;
    }

    @NotNull
    public final List<UsercentricsService> getServiceList() {
        return this.services;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SettingsResult)) {
            return false;
        }
        SettingsResult anything = (SettingsResult) object;
        // Equality is decided field by field through qa9.g, settings first, then services.
        if (!qa9.g(this.data, anything.data)) {
            return false;
        }
        return qa9.g(this.services, anything.services);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as data×31 + services, which fits equals because equal fields
        // give equal hashes.
        return this.data.hashCode() * 31 + this.services.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The text begins with NewSettingsData rather than the class name, so search logs for that
        // label.
        return "NewSettingsData(data=" + this.data + ", services=" + this.services + ')';
    }
}
