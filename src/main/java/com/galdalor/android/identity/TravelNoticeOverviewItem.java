/*
 * Value class with final fields describing one travel notice row: an optional id and icon,
 * destination and date texts, an optional contact phone description, a delete icon with an
 * optional content description, and a BooleanValueSource tied to that delete icon. equals,
 * hashCode and toString cover all eight fields in declaration order. copy builds a new item from
 * eight explicit values, and copyWithDefaults$default lets a caller replace only some fields by
 * means of a bit mask. Every field has two getters that return the same value.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeOverviewItem {
    /**
     * The nullable fields are itemId, icon, contactPhoneNumberDescription and
     * deleteIconContentDescription. equals treats two nulls as equal, and hashCode counts a null
     * as 0.
     */
    @Nullable
    private final String itemId;

    @Nullable
    private final IconResource icon;

    @NotNull
    private final String destinationsDescription;

    @NotNull
    private final String dates;

    @Nullable
    private final String contactPhoneNumberDescription;

    @NotNull
    private final IconResource deleteIcon;

    @Nullable
    private final DeferredText deleteIconContentDescription;

    @NotNull
    private final BooleanValueSource shouldShowDeleteIcon;

    /**
     * The four required fields are checked before any assignment, so a null in any of them aborts
     * construction; the four nullable fields are stored without checks.
     */
    public TravelNoticeOverviewItem(@Nullable String itemId, @Nullable IconResource icon, @NotNull String destinationsDescription, @NotNull String dates, @Nullable String contactPhoneNumberDescription, @NotNull IconResource deleteIcon, @Nullable DeferredText deleteIconContentDescription, @NotNull BooleanValueSource shouldShowDeleteIcon) {
        Intrinsics.checkNotNullParameter(destinationsDescription, "destinationsDescription");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(deleteIcon, "deleteIcon");
        Intrinsics.checkNotNullParameter(shouldShowDeleteIcon, "shouldShowDeleteIcon");
        this.itemId = itemId;
        this.icon = icon;
        this.destinationsDescription = destinationsDescription;
        this.dates = dates;
        this.contactPhoneNumberDescription = contactPhoneNumberDescription;
        this.deleteIcon = deleteIcon;
        this.deleteIconContentDescription = deleteIconContentDescription;
        this.shouldShowDeleteIcon = shouldShowDeleteIcon;
    }

    /**
     * Each mask bit keeps the existing value of one field, in parameter order, from bit 1 for
     * itemId up to bit 128 for shouldShowDeleteIcon; where a bit is clear, the argument is used
     * instead. Example: mask 5 (bits 1 and 4) keeps itemId and destinationsDescription from item
     * and takes the other six values from the arguments, while mask 255 returns an equal copy. The
     * result still goes through copy, so a null in any of the four required fields still fails.
     */
    public static TravelNoticeOverviewItem copyWithDefaults$default(TravelNoticeOverviewItem item, String itemId, IconResource icon, String destinationsDescription, String dates, String contactPhoneNumberDescription, IconResource deleteIcon, DeferredText deleteIconContentDescription, BooleanValueSource shouldShowDeleteIcon, int mask, Object marker) {
        return item.copy((mask & 1) != 0 ? item.itemId : itemId, (mask & 2) != 0 ? item.icon : icon, (mask & 4) != 0 ? item.destinationsDescription : destinationsDescription, (mask & 8) != 0 ? item.dates : dates, (mask & 16) != 0 ? item.contactPhoneNumberDescription : contactPhoneNumberDescription, (mask & 32) != 0 ? item.deleteIcon : deleteIcon, (mask & 64) != 0 ? item.deleteIconContentDescription : deleteIconContentDescription, (mask & 128) != 0 ? item.shouldShowDeleteIcon : shouldShowDeleteIcon);
    }

    @Nullable
    public final String getItemId() {
        return this.itemId;
    }

    @Nullable
    public final IconResource getIcon() {
        return this.icon;
    }

    @NotNull
    public final String getDestinationsDescription() {
        return this.destinationsDescription;
    }

    @NotNull
    public final String getDates() {
        return this.dates;
    }

    @Nullable
    public final String getContactPhoneNumberDescription() {
        return this.contactPhoneNumberDescription;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TravelNoticeOverviewItem)) {
            return false;
        }
        TravelNoticeOverviewItem other = (TravelNoticeOverviewItem) obj;
        // Fields are compared with areEqual, a null-safe equals, in declaration order with
        // short-circuiting, so the first field that differs ends the check.
        return Intrinsics.areEqual(this.itemId, other.itemId) && Intrinsics.areEqual(this.icon, other.icon) && Intrinsics.areEqual(this.destinationsDescription, other.destinationsDescription) && Intrinsics.areEqual(this.dates, other.dates) && Intrinsics.areEqual(this.contactPhoneNumberDescription, other.contactPhoneNumberDescription) && Intrinsics.areEqual(this.deleteIcon, other.deleteIcon) && Intrinsics.areEqual(this.deleteIconContentDescription, other.deleteIconContentDescription) && Intrinsics.areEqual(this.shouldShowDeleteIcon, other.shouldShowDeleteIcon);
    }

    @NotNull
    public final IconResource getDeleteIcon() {
        return this.deleteIcon;
    }

    @Nullable
    public final DeferredText getDeleteIconContentDescription() {
        return this.deleteIconContentDescription;
    }

    @NotNull
    public final BooleanValueSource getShouldShowDeleteIcon() {
        return this.shouldShowDeleteIcon;
    }

    @Override
    public int hashCode() {
        // Folds the eight hashes in declaration order as acc * 31 + hash, starting from the itemId
        // hash, with 0 for each null field; the nested parentheses below expand to exactly that.
        // Example: if only itemId has a non-zero hash, 1, the result is 31 to the seventh power,
        // 27512614111, which overflows int and wraps to 1742810335.
        String itemId = this.itemId;
        int result = (itemId == null ? 0 : itemId.hashCode()) * 31;
        IconResource icon = this.icon;
        int withDates = (this.dates.hashCode() + ((this.destinationsDescription.hashCode() + ((result + (icon == null ? 0 : icon.hashCode())) * 31)) * 31)) * 31;
        String contactPhoneNumberDescription = this.contactPhoneNumberDescription;
        int withDeleteIcon = (this.deleteIcon.hashCode() + ((withDates + (contactPhoneNumberDescription == null ? 0 : contactPhoneNumberDescription.hashCode())) * 31)) * 31;
        DeferredText deleteIconContentDescription = this.deleteIconContentDescription;
        return this.shouldShowDeleteIcon.hashCode() + ((withDeleteIcon + (deleteIconContentDescription != null ? deleteIconContentDescription.hashCode() : 0)) * 31);
    }

    /**
     * Takes all eight values; the four required ones are null-checked here and again in the
     * constructor.
     */
    @NotNull
    public final TravelNoticeOverviewItem copy(@Nullable String itemId, @Nullable IconResource icon, @NotNull String destinationsDescription, @NotNull String dates, @Nullable String contactPhoneNumberDescription, @NotNull IconResource deleteIcon, @Nullable DeferredText deleteIconContentDescription, @NotNull BooleanValueSource shouldShowDeleteIcon) {
        Intrinsics.checkNotNullParameter(destinationsDescription, "destinationsDescription");
        Intrinsics.checkNotNullParameter(dates, "dates");
        Intrinsics.checkNotNullParameter(deleteIcon, "deleteIcon");
        Intrinsics.checkNotNullParameter(shouldShowDeleteIcon, "shouldShowDeleteIcon");
        return new TravelNoticeOverviewItem(itemId, icon, destinationsDescription, dates, contactPhoneNumberDescription, deleteIcon, deleteIconContentDescription, shouldShowDeleteIcon);
    }

    /**
     * Returns the same field as getContactPhoneNumberDescription. Each getter from here down to
     * toString likewise mirrors one of the getters above for the same field.
     */
    @Nullable
    public final String getContactPhoneNumber() {
        return this.contactPhoneNumberDescription;
    }

    @NotNull
    public final String getDatesText() {
        return this.dates;
    }

    @NotNull
    public final IconResource getDeleteIconValue() {
        return this.deleteIcon;
    }

    @Nullable
    public final DeferredText getDeleteIconDescription() {
        return this.deleteIconContentDescription;
    }

    @NotNull
    public final String getDestinationsText() {
        return this.destinationsDescription;
    }

    @Nullable
    public final IconResource getIconValue() {
        return this.icon;
    }

    @Nullable
    public final String getItemIdValue() {
        return this.itemId;
    }

    @NotNull
    public final BooleanValueSource getShouldShowDeleteIconValue() {
        return this.shouldShowDeleteIcon;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints itemId under the label id, while every other field keeps its own name; null
        // fields print as null through StringBuilder.append.
        String itemId = this.itemId;
        IconResource icon = this.icon;
        String destinationsDescription = this.destinationsDescription;
        String dates = this.dates;
        String contactPhoneNumberDescription = this.contactPhoneNumberDescription;
        IconResource deleteIcon = this.deleteIcon;
        DeferredText deleteIconContentDescription = this.deleteIconContentDescription;
        BooleanValueSource shouldShowDeleteIcon = this.shouldShowDeleteIcon;
        StringBuilder sb = new StringBuilder("TravelNoticeOverviewItem(id=");
        sb.append(itemId);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", destinationsDescription=");
        sb.append(destinationsDescription).append(", dates=").append(dates).append(", contactPhoneNumberDescription=");
        sb.append(contactPhoneNumberDescription);
        sb.append(", deleteIcon=");
        sb.append(deleteIcon);
        sb.append(", deleteIconContentDescription=");
        sb.append(deleteIconContentDescription);
        sb.append(", shouldShowDeleteIcon=");
        sb.append(shouldShowDeleteIcon);
        sb.append(")");
        return sb.toString();
    }
}
