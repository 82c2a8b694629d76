/*
 * Analytics user-action event that records a chosen locale. The name and journey go to the
 * superclass, and the locale becomes the single "language" metadata entry. equals, hashCode and
 * toString look only at the locale, so two events with different names or journeys but the same
 * locale compare equal.
 */
package com.galdalor.android.identity;

import kotlin.TuplesKt;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class LocaleSelectorEvent extends UserActionEvent {
    @NotNull
    private final String locale;

    public LocaleSelectorEvent(@NotNull String name, @NotNull String journey, @NotNull String locale) {
        // The superclass constructor runs before these null checks, so it receives a null name or
        // journey before the checks below reject it.
        super(name, journey);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(journey, "journey");
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.locale = locale;
    }

    @Override
    @NotNull
    public Map<String, SettingValue> getMetadata() {
        // A locale of "de" gives a one-entry map from "language" to StringValue("de"); each call
        // builds a new map.
        return MapsKt.mapOf(TuplesKt.to("language", new SettingValue.StringValue(this.locale)));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleSelectorEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, ((LocaleSelectorEvent) obj).locale)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the locale, matching equals.
        return this.locale.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LocaleSelectorEvent(locale=");
        // A locale of "de" prints as "LocaleSelectorEvent(locale=de)".
        return sb.append(this.locale).append(')').toString();
    }
}
