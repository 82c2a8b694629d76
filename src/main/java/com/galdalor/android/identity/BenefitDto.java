/*
 * Immutable holder for one benefit entry: seven non-null values (an id, four texts, an icon
 * reference with its BenefitIconType, and a link) set once in the constructor and read through
 * getters or componentN accessors. copy and copy$default build new instances instead of changing
 * one. equals, hashCode and toString all work over the same seven fields.
 */
package com.galdalor.android.identity;

import com.galdalor.android.benefits.domain.model.BenefitIconType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BenefitDto {
    @NotNull
    private final String benefitId;
    @NotNull
    private final String buttonLabel;
    @NotNull
    private final String description;
    @NotNull
    private final String iconReference;
    @NotNull
    private final BenefitIconType iconType;
    @NotNull
    private final String link;
    @NotNull
    private final String title;

    /**
     * Each argument is null-checked before any field is set, so a null argument makes the
     * constructor throw and no partly filled instance is created. The parameter order (benefitId,
     * title, description, buttonLabel, iconReference, iconType, link) differs from the field
     * order, and copy, the componentN accessors and toString all follow the parameter order.
     */
    public BenefitDto(@NotNull String benefitId, @NotNull String title, @NotNull String description, @NotNull String buttonLabel, @NotNull String iconReference, @NotNull BenefitIconType iconType, @NotNull String link) {
        Intrinsics.checkNotNullParameter(benefitId, "benefitId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(iconReference, "iconReference");
        Intrinsics.checkNotNullParameter(iconType, "iconType");
        Intrinsics.checkNotNullParameter(link, "link");
        this.benefitId = benefitId;
        this.title = title;
        this.description = description;
        this.buttonLabel = buttonLabel;
        this.iconReference = iconReference;
        this.iconType = iconType;
        this.link = link;
    }

    /**
     * Default-argument copy. Each set bit in mask keeps the current value instead of the passed one,
     * from bit 1 for benefitId to bit 64 for link. Example: mask = 3 keeps benefitId and title and
     * takes the other five arguments.
     */
    public static BenefitDto copy$default(BenefitDto benefitDto, String benefitId, String title, String description, String buttonLabel, String iconReference, BenefitIconType benefitIconType, String link, int mask, Object obj) {
        return benefitDto.copy((mask & 1) != 0 ? benefitDto.benefitId : benefitId, (mask & 2) != 0 ? benefitDto.title : title, (mask & 4) != 0 ? benefitDto.description : description, (mask & 8) != 0 ? benefitDto.buttonLabel : buttonLabel, (mask & 16) != 0 ? benefitDto.iconReference : iconReference, (mask & 32) != 0 ? benefitDto.iconType : benefitIconType, (mask & 64) != 0 ? benefitDto.link : link);
    }

    /**
     * The componentN accessors follow constructor order, not field order: component1 is benefitId,
     * component4 is buttonLabel, component6 is iconType and component7 is link.
     */
    @NotNull
    public final String component1() {
        return this.benefitId;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final String component3() {
        return this.description;
    }

    @NotNull
    public final String component4() {
        return this.buttonLabel;
    }

    @NotNull
    public final String component5() {
        return this.iconReference;
    }

    @NotNull
    public final BenefitIconType component6() {
        return this.iconType;
    }

    @NotNull
    public final String component7() {
        return this.link;
    }

    /**
     * Builds a new instance from the passed values only and never reads the receiver's fields, so
     * keeping a value means passing it back, which copy$default does for each mask bit.
     */
    @NotNull
    public final BenefitDto copy(@NotNull String benefitId, @NotNull String title, @NotNull String description, @NotNull String buttonLabel, @NotNull String iconReference, @NotNull BenefitIconType iconType, @NotNull String link) {
        Intrinsics.checkNotNullParameter(benefitId, "benefitId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(iconReference, "iconReference");
        Intrinsics.checkNotNullParameter(iconType, "iconType");
        Intrinsics.checkNotNullParameter(link, "link");
        return new BenefitDto(benefitId, title, description, buttonLabel, iconReference, iconType, link);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity returns true at once; anything that is not a BenefitDto, including null, is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenefitDto)) {
            return false;
        }
        BenefitDto benefitDto = (BenefitDto) obj;
        // Fields are compared in constructor order and the first mismatch returns false; strings
        // go through Intrinsics.areEqual, which compares them with equals.
        if (!Intrinsics.areEqual(this.benefitId, benefitDto.benefitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, benefitDto.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, benefitDto.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonLabel, benefitDto.buttonLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconReference, benefitDto.iconReference)) {
            return false;
        }
        // iconType is compared by reference with != rather than with equals.
        if (this.iconType != benefitDto.iconType) {
            return false;
        }
        return Intrinsics.areEqual(this.link, benefitDto.link);
    }

    @NotNull
    public final String getBenefitId() {
        return this.benefitId;
    }

    @NotNull
    public final String getButtonLabel() {
        return this.buttonLabel;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final String getIconReference() {
        return this.iconReference;
    }

    @NotNull
    public final BenefitIconType getIconType() {
        return this.iconType;
    }

    @NotNull
    public final String getLink() {
        return this.link;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals. benefitId's hash times 31 seeds a chain through
        // HashHelper.hashString for title, description, buttonLabel and iconReference. iconType's
        // hash is then added, the sum is multiplied by 31, and link's hash is added.
        return this.link.hashCode() + (this.iconType.hashCode() + HashHelper.hashString(this.iconReference, HashHelper.hashString(this.buttonLabel, HashHelper.hashString(this.description, HashHelper.hashString(this.title, this.benefitId.hashCode() * 31, 31), 31), 31), 31)) * 31;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text such as BenefitDto(benefitId=b1, title=T, description=D, buttonLabel=L,
        // iconReference=R, iconType=X, link=U), with the fields in constructor order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BenefitDto(benefitId=");
        stringBuilder.append(this.benefitId);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", buttonLabel=");
        stringBuilder.append(this.buttonLabel);
        stringBuilder.append(", iconReference=");
        stringBuilder.append(this.iconReference);
        stringBuilder.append(", iconType=");
        stringBuilder.append(this.iconType);
        stringBuilder.append(", link=");
        stringBuilder.append(this.link);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
