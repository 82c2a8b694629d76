/*
 * An immutable value that groups a list of quick action button configurations, a first and a
 * second button configuration, and an expansion button configuration. It has data-class style
 * copying, equality, hashing and toString. The constructor and copy both check every argument and
 * throw on a null. Each field has two getters that return the same reference, such as
 * getFirstButton and getPrimaryButton. The list is stored as given, so later changes the caller
 * makes to it show through the getters and affect equals and hashCode.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ViewQuickActionButtonsContainer {
    @NotNull
    private final ViewQuickActionButtonConfiguration firstButton;
    @NotNull
    private final ViewButtonExpansionConfiguration expandableViewButton;
    @NotNull
    private final List<ViewQuickActionButtonConfiguration> quickActionButtons;
    @NotNull
    private final ViewQuickActionButtonConfiguration secondButton;

    /**
     * Parameters come in the order list, first, second, expansion, which differs from the field
     * declaration order. equals, hashCode and toString all follow this parameter order.
     */
    public ViewQuickActionButtonsContainer(@NotNull List<ViewQuickActionButtonConfiguration> list, @NotNull ViewQuickActionButtonConfiguration viewQuickActionButtonConfiguration, @NotNull ViewQuickActionButtonConfiguration viewQuickActionButtonConfiguration2, @NotNull ViewButtonExpansionConfiguration viewButtonExpansionConfiguration) {
        Intrinsics.checkNotNullParameter(list, "quickActionButtons");
        Intrinsics.checkNotNullParameter(viewQuickActionButtonConfiguration, "firstButton");
        Intrinsics.checkNotNullParameter(viewQuickActionButtonConfiguration2, "secondButton");
        Intrinsics.checkNotNullParameter(viewButtonExpansionConfiguration, "expandableViewButton");
        this.quickActionButtons = list;
        this.firstButton = viewQuickActionButtonConfiguration;
        this.secondButton = viewQuickActionButtonConfiguration2;
        this.expandableViewButton = viewButtonExpansionConfiguration;
    }

    /**
     * Each set bit in mask replaces that argument with this instance's value: 1 list, 2 firstButton,
     * 4 secondButton, 8 expandableViewButton. For example, mask = 6 keeps both buttons and takes the
     * list and expansion from the arguments. obj is ignored.
     */
    public static ViewQuickActionButtonsContainer copy$default(ViewQuickActionButtonsContainer viewQuickActionButtonsContainer, List<ViewQuickActionButtonConfiguration> list, ViewQuickActionButtonConfiguration viewQuickActionButtonConfiguration, ViewQuickActionButtonConfiguration viewQuickActionButtonConfiguration2, ViewButtonExpansionConfiguration viewButtonExpansionConfiguration, int mask, Object obj) {
        if ((mask & 1) != 0) {
            list = viewQuickActionButtonsContainer.quickActionButtons;
        }
        if ((mask & 2) != 0) {
            viewQuickActionButtonConfiguration = viewQuickActionButtonsContainer.firstButton;
        }
        if ((mask & 4) != 0) {
            viewQuickActionButtonConfiguration2 = viewQuickActionButtonsContainer.secondButton;
        }
        if ((mask & 8) != 0) {
            viewButtonExpansionConfiguration = viewQuickActionButtonsContainer.expandableViewButton;
        }
        return viewQuickActionButtonsContainer.copy(list, viewQuickActionButtonConfiguration, viewQuickActionButtonConfiguration2, viewButtonExpansionConfiguration);
    }

    @NotNull
    public final List<ViewQuickActionButtonConfiguration> getQuickActionButtons() {
        return this.quickActionButtons;
    }

    @NotNull
    public final ViewQuickActionButtonConfiguration getFirstButton() {
        return this.firstButton;
    }

    @NotNull
    public final ViewQuickActionButtonConfiguration getSecondButton() {
        return this.secondButton;
    }

    @NotNull
    public final ViewButtonExpansionConfiguration getExpandableViewButton() {
        return this.expandableViewButton;
    }

    @NotNull
    public final ViewQuickActionButtonsContainer copy(@NotNull List<ViewQuickActionButtonConfiguration> list, @NotNull ViewQuickActionButtonConfiguration viewQuickActionButtonConfiguration, @NotNull ViewQuickActionButtonConfiguration viewQuickActionButtonConfiguration2, @NotNull ViewButtonExpansionConfiguration viewButtonExpansionConfiguration) {
        // copy$default reaches this point after filling in the masked arguments, so a null left in
        // an unmasked position throws here.
        Intrinsics.checkNotNullParameter(list, "quickActionButtons");
        Intrinsics.checkNotNullParameter(viewQuickActionButtonConfiguration, "firstButton");
        Intrinsics.checkNotNullParameter(viewQuickActionButtonConfiguration2, "secondButton");
        Intrinsics.checkNotNullParameter(viewButtonExpansionConfiguration, "expandableViewButton");
        return new ViewQuickActionButtonsContainer(list, viewQuickActionButtonConfiguration, viewQuickActionButtonConfiguration2, viewButtonExpansionConfiguration);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewQuickActionButtonsContainer)) {
            return false;
        }
        ViewQuickActionButtonsContainer viewQuickActionButtonsContainer = (ViewQuickActionButtonsContainer) obj;
        // Compares the fields in constructor order and stops at the first mismatch. The list is
        // compared with List.equals, so both element order and element equality count.
        return Intrinsics.areEqual((Object) this.quickActionButtons, (Object) viewQuickActionButtonsContainer.quickActionButtons) && Intrinsics.areEqual((Object) this.firstButton, (Object) viewQuickActionButtonsContainer.firstButton) && Intrinsics.areEqual((Object) this.secondButton, (Object) viewQuickActionButtonsContainer.secondButton) && Intrinsics.areEqual((Object) this.expandableViewButton, (Object) viewQuickActionButtonsContainer.expandableViewButton);
    }

    @NotNull
    public final ViewButtonExpansionConfiguration getExpandableButton() {
        return this.expandableViewButton;
    }

    @NotNull
    public final ViewQuickActionButtonConfiguration getPrimaryButton() {
        return this.firstButton;
    }

    @NotNull
    public final List<ViewQuickActionButtonConfiguration> getQuickActionButtonList() {
        return this.quickActionButtons;
    }

    @NotNull
    public final ViewQuickActionButtonConfiguration getSecondaryButton() {
        return this.secondButton;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in constructor order with the multiplier 31. With hashes a, b, c
        // and d the result is ((a*31 + b)*31 + c)*31 + d, and it wraps on int overflow.
        return (((((this.quickActionButtons.hashCode() * 31) + this.firstButton.hashCode()) * 31) + this.secondButton.hashCode()) * 31) + this.expandableViewButton.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ViewQuickActionButtonsContainer(quickActionButtons=" + this.quickActionButtons + ", firstButton=" + this.firstButton + ", secondButton=" + this.secondButton + ", expandableViewButton=" + this.expandableViewButton + ')';
    }
}
