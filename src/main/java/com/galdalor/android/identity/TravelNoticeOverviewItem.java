package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable row model for one travel notice in the overview list. Equality and hashing cover all
 * eight fields, so two items with the same itemId but different dates are not equal.
 */
public final class TravelNoticeOverviewItem {
    @Nullable
    private final String itemId;

    @Nullable
    private final DrawableProvider icon;

    @NotNull
    private final String destinationsDescription;

    @NotNull
    private final String dates;

    @Nullable
    private final String contactPhoneNumberDescription;

    @NotNull
    private final DrawableProvider deleteIcon;

    @Nullable
    private final DeferredText deleteIconContentDescription;

    @NotNull
    private final BooleanValueSource shouldShowDeleteIcon;

    public TravelNoticeOverviewItem(@Nullable String itemId, @Nullable DrawableProvider icon, @NotNull String destinationsDescription, @NotNull String dates, @Nullable String contactPhoneNumberDescription, @NotNull DrawableProvider deleteIcon, @Nullable DeferredText deleteIconContentDescription, @NotNull BooleanValueSource shouldShowDeleteIcon) {
        qa9.p(destinationsDescription, "destinationsDescription");
        qa9.p(dates, "dates");
        qa9.p(deleteIcon, "deleteIcon");
        qa9.p(shouldShowDeleteIcon, "shouldShowDeleteIcon");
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
     * Each mask bit keeps the item's current value instead of the argument: 1 itemId, 2 icon, 4
     * destinationsDescription, 8 dates, 16 contactPhoneNumberDescription, 32 deleteIcon, 64
     * deleteIconContentDescription, 128 shouldShowDeleteIcon. For example, mask 247 (every bit but
     * 8) replaces only dates.
     */
    public static TravelNoticeOverviewItem copyWithDefaults$default(TravelNoticeOverviewItem item, String itemId, DrawableProvider icon, String destinationsDescription, String dates, String contactPhoneNumberDescription, DrawableProvider deleteIcon, DeferredText deleteIconContentDescription, BooleanValueSource shouldShowDeleteIcon, int mask, Object marker) {
        return item.copy((mask & 1) != 0 ? item.itemId : itemId, (mask & 2) != 0 ? item.icon : icon, (mask & 4) != 0 ? item.destinationsDescription : destinationsDescription, (mask & 8) != 0 ? item.dates : dates, (mask & 16) != 0 ? item.contactPhoneNumberDescription : contactPhoneNumberDescription, (mask & 32) != 0 ? item.deleteIcon : deleteIcon, (mask & 64) != 0 ? item.deleteIconContentDescription : deleteIconContentDescription, (mask & 128) != 0 ? item.shouldShowDeleteIcon : shouldShowDeleteIcon);
    }

    @Nullable
    public final String getItemId() {
        return this.itemId;
    }

    @Nullable
    public final DrawableProvider getIcon() {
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
        // Compares fields in the same order that hashCode folds them in. Keep both methods in step
        // when fields change.
        return qa9.g(this.itemId, other.itemId) && qa9.g(this.icon, other.icon) && qa9.g(this.destinationsDescription, other.destinationsDescription) && qa9.g(this.dates, other.dates) && qa9.g(this.contactPhoneNumberDescription, other.contactPhoneNumberDescription) && qa9.g(this.deleteIcon, other.deleteIcon) && qa9.g(this.deleteIconContentDescription, other.deleteIconContentDescription) && qa9.g(this.shouldShowDeleteIcon, other.shouldShowDeleteIcon);
    }

    @NotNull
    public final DrawableProvider getDeleteIcon() {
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
        // Folds the fields in declaration order with multiplier 31. A null itemId, icon,
        // contactPhoneNumberDescription or deleteIconContentDescription counts as 0 instead of
        // throwing.
        String itemId = this.itemId;
        int result = (itemId == null ? 0 : itemId.hashCode()) * 31;
        DrawableProvider icon = this.icon;
        int withDates = HashCombiner.combine(this.dates, HashCombiner.combine(this.destinationsDescription, (result + (icon == null ? 0 : icon.hashCode())) * 31, 31), 31);
        String contactPhoneNumberDescription = this.contactPhoneNumberDescription;
        int withDeleteIcon = MessageFormatter2.combineHash(this.deleteIcon, (withDates + (contactPhoneNumberDescription == null ? 0 : contactPhoneNumberDescription.hashCode())) * 31, 31);
        DeferredText deleteIconContentDescription = this.deleteIconContentDescription;
        // shouldShowDeleteIcon is added last without a null guard because it is declared not null.
        return this.shouldShowDeleteIcon.hashCode() + ((withDeleteIcon + (deleteIconContentDescription != null ? deleteIconContentDescription.hashCode() : 0)) * 31);
    }

    /**
     * Always builds a new instance and leaves this one unchanged.
     */
    @NotNull
    public final TravelNoticeOverviewItem copy(@Nullable String itemId, @Nullable DrawableProvider icon, @NotNull String destinationsDescription, @NotNull String dates, @Nullable String contactPhoneNumberDescription, @NotNull DrawableProvider deleteIcon, @Nullable DeferredText deleteIconContentDescription, @NotNull BooleanValueSource shouldShowDeleteIcon) {
        qa9.p(destinationsDescription, "destinationsDescription");
        qa9.p(dates, "dates");
        qa9.p(deleteIcon, "deleteIcon");
        qa9.p(shouldShowDeleteIcon, "shouldShowDeleteIcon");
        return new TravelNoticeOverviewItem(itemId, icon, destinationsDescription, dates, contactPhoneNumberDescription, deleteIcon, deleteIconContentDescription, shouldShowDeleteIcon);
    }

    /**
     * Returns the same field as getContactPhoneNumberDescription. The methods below also mirror
     * earlier getters field for field.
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
    public final DrawableProvider getDeleteIconValue() {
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
    public final DrawableProvider getIconValue() {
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
        String itemId = this.itemId;
        DrawableProvider icon = this.icon;
        String destinationsDescription = this.destinationsDescription;
        String dates = this.dates;
        String contactPhoneNumberDescription = this.contactPhoneNumberDescription;
        DrawableProvider deleteIcon = this.deleteIcon;
        DeferredText deleteIconContentDescription = this.deleteIconContentDescription;
        BooleanValueSource shouldShowDeleteIcon = this.shouldShowDeleteIcon;
        // The itemId field is printed under the label "id=", not "itemId=".
        StringBuilder sb = new StringBuilder("TravelNoticeOverviewItem(id=");
        sb.append(itemId);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(", destinationsDescription=");
        MessageFormatter2.appendFields(sb, destinationsDescription, ", dates=", dates, ", contactPhoneNumberDescription=");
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
