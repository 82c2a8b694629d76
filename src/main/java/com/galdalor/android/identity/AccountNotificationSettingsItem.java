/*
 * Holds one notification-settings row: title, subtitle, list position, status text and a click
 * action. The constructor and copy reject null arguments through Intrinsics checks, and
 * copy$default fills omitted arguments from an existing item by bit mask. Equality, hashing and
 * toString cover all five fields. writeToParcel writes them in a fixed order, which the CREATOR
 * must read back in the same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNotificationSettingsItem implements Parcelable {
    public AccountNotificationSettingsItem(@NotNull String title, @NotNull String subtitle, @NotNull ListPosition position, @NotNull String notificationStatus, @NotNull NoArgAction onClick) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(notificationStatus, "notificationStatus");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
        this.notificationStatus = notificationStatus;
        this.onClick = onClick;
    }

    /**
     * Each bit of mask marks one argument as omitted, so that argument is taken from item instead:
     * 1 is title, 2 subtitle, 4 position, 8 notificationStatus and 16 onClick. For mask 6,
     * subtitle and position come from item, while title, status and onClick are the passed values.
     * marker is not read.
     */
    public static AccountNotificationSettingsItem copy$default(AccountNotificationSettingsItem item, String title, String subtitle, ListPosition position, String notificationStatus, NoArgAction onClick, int mask, Object marker) {
        if ((mask & 1) != 0) {
            title = item.title;
        }
        if ((mask & 2) != 0) {
            subtitle = item.subtitle;
        }
        String newSubtitle = subtitle;
        if ((mask & 4) != 0) {
            position = item.position;
        }
        ListPosition newPosition = position;
        if ((mask & 8) != 0) {
            notificationStatus = item.notificationStatus;
        }
        String newNotificationStatus = notificationStatus;
        if ((mask & 16) != 0) {
            onClick = item.onClick;
        }
        return item.copy(title, newSubtitle, newPosition, newNotificationStatus, onClick);
    }

    @NotNull
    public final ListPosition getPosition() {
        return this.position;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getNotificationStatus() {
        return this.notificationStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    public final NoArgAction getOnClick() {
        return this.onClick;
    }

    /**
     * Compares all five fields in order and returns false at the first mismatch. onClick is
     * compared with its own equals, so two items holding different action instances are unequal
     * even when every text matches.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountNotificationSettingsItem)) {
            return false;
        }
        AccountNotificationSettingsItem other = (AccountNotificationSettingsItem) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, other.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationStatus, other.notificationStatus)) {
            return false;
        }
        return Intrinsics.areEqual(this.onClick, other.onClick);
    }

    @NotNull
    public final AccountNotificationSettingsItem copy(@NotNull String title, @NotNull String subtitle, @NotNull ListPosition position, @NotNull String notificationStatus, @NotNull NoArgAction onClick) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(notificationStatus, "notificationStatus");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        return new AccountNotificationSettingsItem(title, subtitle, position, notificationStatus, onClick);
    }

    @NotNull
    public final String getNotificationStatusText() {
        return this.notificationStatus;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order title, subtitle, position, notificationStatus, onClick,
        // multiplying the running value by 31 between steps and passing it through
        // HashCombiner.combine. It covers the same fields that equals compares.
        int hashCode = HashCombiner.combine(this.subtitle, this.title.hashCode() * 31, 31);
        return this.onClick.hashCode() + HashCombiner.combine(this.notificationStatus, (this.position.hashCode() + hashCode) * 31, 31);
    }

    @NotNull
    public final String getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final NoArgAction getOnClickAction() {
        return this.onClick;
    }

    @NotNull
    public final ListPosition getPositionValue() {
        return this.position;
    }

    @NotNull
    public final String getSubtitleText() {
        return this.subtitle;
    }

    @NotNull
    public final String getTitleText() {
        return this.title;
    }

    /**
     * position is the only mutable field, and equals and hashCode both read it. Changing it on an
     * item already stored in a hashed collection leaves that item filed under its old hash.
     */
    public final void setPositionValue(@NotNull ListPosition listPosition) {
        Intrinsics.checkNotNullParameter(listPosition, "<set-?>");
        this.position = listPosition;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("AccountNotificationSettingsListItem(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", notificationStatus=");
        sb.append(this.notificationStatus);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Writes title, subtitle, position, status, then onClick. This sequence is the wire format, so
     * the reader must consume fields in the same order, and a field added here must be added there
     * too. onClick must be Serializable at run time for the cast to succeed.
     */
    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeParcelable(this.position, flags);
        parcel.writeString(this.notificationStatus);
        parcel.writeSerializable((Serializable) this.onClick);
    }

    /**
     * Android uses this creator to rebuild items from a Parcel, and it has to follow the field
     * order of writeToParcel.
     */
    @NotNull
    public static final Parcelable.Creator<AccountNotificationSettingsItem> CREATOR = new RequestParcelCreator();
    private ListPosition position;
    private final String notificationStatus;
    private final NoArgAction onClick;
    private final String title;
    private final String subtitle;
}
