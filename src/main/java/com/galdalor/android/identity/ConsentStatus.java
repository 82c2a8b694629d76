/*
 * Immutable value for one consent record: an optional action, a settings version, a timestamp in
 * seconds, whether consent was given, and a template id. equals and hashCode use all five fields.
 * copy makes a new instance and checks its non-null strings. copyDefaults takes the fields picked
 * by a bit mask from an existing instance before copying. Several getters return the same field
 * under different names.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentStatus {
    /**
     * The only field that may be null; equals treats two nulls as equal, and hashCode counts null
     * as 0.
     */
    @Nullable
    private final String action;
    @NotNull
    private final String settingsVersion;
    /**
     * Stored as given, with no range check.
     */
    private final long timestampInSeconds;
    private final boolean consentStatus;
    @NotNull
    private final String consentTemplateId;

    /**
     * A null settingsVersion or consentTemplateId throws before any field is set.
     */
    public ConsentStatus(@Nullable String action, @NotNull String settingsVersion, long timestampInSeconds, boolean consentStatus, @NotNull String consentTemplateId) {
        Intrinsics.checkNotNullParameter(settingsVersion, "settingsVersion");
        Intrinsics.checkNotNullParameter(consentTemplateId, "consentTemplateId");
        this.action = action;
        this.settingsVersion = settingsVersion;
        this.timestampInSeconds = timestampInSeconds;
        this.consentStatus = consentStatus;
        this.consentTemplateId = consentTemplateId;
    }

    /**
     * Each set bit in mask takes that field from source instead of the argument: 1 action, 2
     * settingsVersion, 4 timestamp, 8 consentStatus, 16 consentTemplateId. For example, mask 5
     * keeps source's action and timestamp and uses the given version, status and template id.
     */
    public static ConsentStatus copyDefaults(ConsentStatus source, String action, String settingsVersion, long timestampInSeconds, boolean consentStatus, String consentTemplateId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            action = source.action;
        }
        if ((mask & 2) != 0) {
            settingsVersion = source.settingsVersion;
        }
        if ((mask & 4) != 0) {
            timestampInSeconds = source.timestampInSeconds;
        }
        if ((mask & 8) != 0) {
            consentStatus = source.consentStatus;
        }
        if ((mask & 16) != 0) {
            consentTemplateId = source.consentTemplateId;
        }
        // The result goes through copy, so the null checks on both strings still apply after
        // defaults are filled in.
        return source.copy(action, settingsVersion, timestampInSeconds, consentStatus, consentTemplateId);
    }

    @Nullable
    public final String getAction() {
        return this.action;
    }

    @NotNull
    public final String getSettingsVersion() {
        return this.settingsVersion;
    }

    public final long getTimestampInSeconds() {
        return this.timestampInSeconds;
    }

    public final boolean isConsentStatus() {
        return this.consentStatus;
    }

    @NotNull
    public final String getConsentTemplateId() {
        return this.consentTemplateId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        boolean sameType = other instanceof ConsentStatus;
        if (!sameType) {
            return false;
        }
        ConsentStatus status = (ConsentStatus) other;
        // After the identity and type checks, fields are compared one by one: strings with
        // null-safe equality, the timestamp and the flag by value.
        if (!Intrinsics.areEqual(this.action, status.action) || !Intrinsics.areEqual(this.settingsVersion, status.settingsVersion) || this.timestampInSeconds != status.timestampInSeconds || this.consentStatus != status.consentStatus || !Intrinsics.areEqual(this.consentTemplateId, status.consentTemplateId)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final ConsentStatus copy(@Nullable String action, @NotNull String settingsVersion, long timestampInSeconds, boolean consentStatus, @NotNull String consentTemplateId) {
        Intrinsics.checkNotNullParameter(settingsVersion, "settingsVersion");
        Intrinsics.checkNotNullParameter(consentTemplateId, "consentTemplateId");
        return new ConsentStatus(action, settingsVersion, timestampInSeconds, consentStatus, consentTemplateId);
    }

    /**
     * Returns the same field as getAction.
     */
    @Nullable
    public final String getActionOrNull() {
        return this.action;
    }

    /**
     * Folds the fields into a running value multiplied by 31, in declaration order, so any two
     * statuses that equals accepts get the same hash.
     */
    @Override
    public int hashCode() {
        String action = this.action;
        int result = (action == null ? 0 : action.hashCode()) * 31;
        int withVersion = HashCodeUtils.hashAndMultiply(this.settingsVersion, result, 31);
        int withTimestamp = (Long.hashCode(this.timestampInSeconds) + withVersion) * 31;
        int status = this.consentStatus ? 1 : 0;
        // (status != 0 ? 1 : status) always equals status, so this adds 1 for granted and 0
        // otherwise.
        int withStatus = (withTimestamp + (status != 0 ? 1 : status)) * 31;
        return this.consentTemplateId.hashCode() + withStatus;
    }

    /**
     * Same value as isConsentStatus.
     */
    public final boolean isConsentGranted() {
        return this.consentStatus;
    }

    @NotNull
    public final String getTemplateId() {
        return this.consentTemplateId;
    }

    @NotNull
    public final String getSettingsVersionValue() {
        return this.settingsVersion;
    }

    public final long getTimestampSeconds() {
        return this.timestampInSeconds;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text such as ConsentStatus(action=null, settingsVersion=...,
        // timestampInSeconds=..., consentStatus=true, consentTemplateId=...).
        return StringBuilders.appendClosing(new StringBuilder("ConsentStatus(action=").append(this.action).append(", settingsVersion=").append(this.settingsVersion).append(", timestampInSeconds=").append(this.timestampInSeconds).append(", consentStatus=").append(this.consentStatus).append(", consentTemplateId="), this.consentTemplateId, ')');
    }
}
