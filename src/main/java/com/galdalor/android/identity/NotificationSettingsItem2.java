/*
 * Immutable value for one notification preference: a name and the list of channel identifiers
 * enabled for it. It has generated-style equals, hashCode, copy and component accessors, plus
 * formatEnabledChannels, which turns the channel list into a display string from labels the caller
 * supplies.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationSettingsItem2 {
    @NotNull
    private final List<String> enabledChannels;

    @NotNull
    private final String preferenceName;

    public NotificationSettingsItem2(@NotNull String preferenceName, @NotNull List<String> enabledChannels) {
        Intrinsics.checkNotNullParameter(preferenceName, "preferenceName");
        Intrinsics.checkNotNullParameter(enabledChannels, "enabledChannels");
        this.preferenceName = preferenceName;
        this.enabledChannels = enabledChannels;
    }

    /**
     * Default-argument helper for copy. Bit 1 of the mask keeps the current name and bit 2 keeps
     * the current channels, replacing the passed values. Example: mask 2 with name "x" yields
     * ("x", existing channels).
     */
    public static NotificationSettingsItem2 copy$default(NotificationSettingsItem2 notificationSettingsItem2, String preferenceName, List enabledChannels, int mask, Object obj) {
        if ((mask & 1) != 0) {
            preferenceName = notificationSettingsItem2.preferenceName;
        }
        if ((mask & 2) != 0) {
            enabledChannels = notificationSettingsItem2.enabledChannels;
        }
        return notificationSettingsItem2.copy(preferenceName, enabledChannels);
    }

    @NotNull
    public final String component1() {
        return this.preferenceName;
    }

    @NotNull
    public final List<String> component2() {
        return this.enabledChannels;
    }

    /**
     * Both arguments are checked for null again because copy can be called directly, not only
     * through copy$default.
     */
    @NotNull
    public final NotificationSettingsItem2 copy(@NotNull String preferenceName, @NotNull List<String> enabledChannels) {
        Intrinsics.checkNotNullParameter(preferenceName, "preferenceName");
        Intrinsics.checkNotNullParameter(enabledChannels, "enabledChannels");
        return new NotificationSettingsItem2(preferenceName, enabledChannels);
    }

    /**
     * Returns the same list reference as component2.
     */
    @NotNull
    public final List<String> getChannels() {
        return this.enabledChannels;
    }

    /**
     * Two items are equal only when both the name and the channel list are equal. The list
     * comparison uses the list's own equals, so order matters.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSettingsItem2)) {
            return false;
        }
        NotificationSettingsItem2 other = (NotificationSettingsItem2) obj;
        if (!Intrinsics.areEqual(this.preferenceName, other.preferenceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enabledChannels, other.enabledChannels)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getName() {
        return this.preferenceName;
    }

    // Joins the labels of the enabled channels (push, sms, email), or returns the "off" label if none is enabled.
    @NotNull
    public final String formatEnabledChannels(@NotNull String push, @NotNull String sms, @NotNull String email, @NotNull String off) {
        boolean hasEmail;
        boolean hasSms;
        boolean hasPush;
        Intrinsics.checkNotNullParameter(push, "push");
        Intrinsics.checkNotNullParameter(sms, "sms");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(off, "off");
        ArrayList arrayList = new ArrayList();
        List<String> list = this.enabledChannels;
        hasPush = false;
        // An empty list skips the scan, so hasPush stays false.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Stops at the first match. Entries that are not "push" in any case are
                    // ignored here.
                    if (StringsKt.equals(it.next(), "push", true)) {
                        hasPush = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (hasPush) {
            arrayList.add(push);
        }
        List<String> list2 = this.enabledChannels;
        hasSms = false;
        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
            Iterator<String> it2 = list2.iterator();
            while (true) {
                if (it2.hasNext()) {
                    // Same scan as above, for the "sms" channel.
                    if (StringsKt.equals(it2.next(), "sms", true)) {
                        hasSms = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (hasSms) {
            arrayList.add(sms);
        }
        List<String> list3 = this.enabledChannels;
        hasEmail = false;
        if (!(list3 instanceof Collection) || !list3.isEmpty()) {
            Iterator<String> it3 = list3.iterator();
            while (true) {
                if (it3.hasNext()) {
                    // Same scan, for the "email" channel. Any other identifier in the list never
                    // contributes a label.
                    if (StringsKt.equals(it3.next(), "email", true)) {
                        hasEmail = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (hasEmail) {
            arrayList.add(email);
        }
        // Labels are joined with ", " and a limit of -1, so nothing is truncated. Example:
        // ["Email", "push"] with labels "Push", "SMS", "Email", "Off" gives "Push, Email". An
        // empty list, or one with only unknown entries, gives "Off".
        return !arrayList.isEmpty() ? CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null) : off;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the name hash plus the list hash, so equal items always hash the
        // same.
        return this.enabledChannels.hashCode() + (this.preferenceName.hashCode() * 31);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("NotificationSettingsItem(preferenceName=");
        sb.append(this.preferenceName);
        sb.append(", enabledChannels=");
        return sb.append(this.enabledChannels).append(')').toString();
    }
}
