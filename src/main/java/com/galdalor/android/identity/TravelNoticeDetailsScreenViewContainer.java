/*
 * Holds nineteen views as one value: the app bar, the scroll view, the destination text, two
 * buttons and a chip group, the departure and return date groups (each a container, a title and a
 * calendar button), the contact number group and the continue button. Each view is given once to
 * the constructor, checked for null, kept in a final field, and handed back unchanged by a named
 * getter and by a numbered componentN accessor. copy builds a new holder from nineteen arguments.
 * copy$default uses a bit mask to choose, field by field, between an existing holder and the
 * arguments. equals, hashCode and toString all walk the fields in constructor order.
 */
package com.galdalor.android.identity;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.design.calendar.CalendarButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeDetailsScreenViewContainer {
    /**
     * The nineteen fields are declared in the same order as the constructor parameters. That order
     * sets the mask bits in copy$default, the componentN numbers, and the order of terms in
     * equals, hashCode and toString, so a new field has to go in at the same position in all of
     * them.
     */
    @NotNull
    private final AppBarLayout appBarLayout;
    @NotNull
    private final NestedScrollView scrollView;
    @NotNull
    private final MaterialTextView destinationsTextView;
    @NotNull
    private final BackbaseButton editSelectedDestinationsButton;
    @NotNull
    private final BackbaseButton selectDestinationButton;
    @NotNull
    private final ChipGroup selectedDestinationsChipGroup;
    @NotNull
    private final ViewGroup departureDateContainer;
    @NotNull
    private final MaterialTextView departureDateTitle;
    @NotNull
    private final CalendarButton departureDateValue;
    @NotNull
    private final ViewGroup returnDateContainer;
    @NotNull
    private final MaterialTextView returnDateTitle;
    @NotNull
    private final CalendarButton returnDateValue;
    @NotNull
    private final ViewGroup contactNumberContainer;
    @NotNull
    private final MaterialTextView contactNumberTitle;
    @NotNull
    private final MaterialTextView contactNumberOptionalTitle;
    @NotNull
    private final TextInputLayout contactNumberInputLayout;
    @NotNull
    private final TextInputEditText contactNumberEditText;
    @NotNull
    private final MaterialTextView contactNumberHelperText;
    @NotNull
    private final BackbaseButton continueButton;

    /**
     * Needs all nineteen views to be non-null. The holder keeps the same references it was given
     * and does not inflate, look up or wrap any view.
     */
    public TravelNoticeDetailsScreenViewContainer(@NotNull AppBarLayout appBarLayout, @NotNull NestedScrollView scrollView, @NotNull MaterialTextView destinationsTextView, @NotNull BackbaseButton editSelectedDestinationsButton, @NotNull BackbaseButton selectDestinationButton, @NotNull ChipGroup selectedDestinationsChipGroup, @NotNull ViewGroup departureDateContainer, @NotNull MaterialTextView departureDateTitle, @NotNull CalendarButton departureDateValue, @NotNull ViewGroup returnDateContainer, @NotNull MaterialTextView returnDateTitle, @NotNull CalendarButton returnDateValue, @NotNull ViewGroup contactNumberContainer, @NotNull MaterialTextView contactNumberTitle, @NotNull MaterialTextView contactNumberOptionalTitle, @NotNull TextInputLayout contactNumberInputLayout, @NotNull TextInputEditText contactNumberEditText, @NotNull MaterialTextView contactNumberHelperText, @NotNull BackbaseButton continueButton) {
        // All the checks run before any field is assigned. A null argument makes construction fail
        // with a message that names that parameter, so no holder with a missing view can exist.
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(scrollView, "scrollView");
        Intrinsics.checkNotNullParameter(destinationsTextView, "destinationsTextView");
        Intrinsics.checkNotNullParameter(editSelectedDestinationsButton, "editSelectedDestinationsButton");
        Intrinsics.checkNotNullParameter(selectDestinationButton, "selectDestinationButton");
        Intrinsics.checkNotNullParameter(selectedDestinationsChipGroup, "selectedDestinationsChipGroup");
        Intrinsics.checkNotNullParameter(departureDateContainer, "departureDateContainer");
        Intrinsics.checkNotNullParameter(departureDateTitle, "departureDateTitle");
        Intrinsics.checkNotNullParameter(departureDateValue, "departureDateValue");
        Intrinsics.checkNotNullParameter(returnDateContainer, "returnDateContainer");
        Intrinsics.checkNotNullParameter(returnDateTitle, "returnDateTitle");
        Intrinsics.checkNotNullParameter(returnDateValue, "returnDateValue");
        Intrinsics.checkNotNullParameter(contactNumberContainer, "contactNumberContainer");
        Intrinsics.checkNotNullParameter(contactNumberTitle, "contactNumberTitle");
        Intrinsics.checkNotNullParameter(contactNumberOptionalTitle, "contactNumberOptionalTitle");
        Intrinsics.checkNotNullParameter(contactNumberInputLayout, "contactNumberInputLayout");
        Intrinsics.checkNotNullParameter(contactNumberEditText, "contactNumberEditText");
        Intrinsics.checkNotNullParameter(contactNumberHelperText, "contactNumberHelperText");
        Intrinsics.checkNotNullParameter(continueButton, "continueButton");
        // Every field is final and set exactly once here. Later, only the state inside a view can
        // change, never which view a field points to.
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.destinationsTextView = destinationsTextView;
        this.editSelectedDestinationsButton = editSelectedDestinationsButton;
        this.selectDestinationButton = selectDestinationButton;
        this.selectedDestinationsChipGroup = selectedDestinationsChipGroup;
        this.departureDateContainer = departureDateContainer;
        this.departureDateTitle = departureDateTitle;
        this.departureDateValue = departureDateValue;
        this.returnDateContainer = returnDateContainer;
        this.returnDateTitle = returnDateTitle;
        this.returnDateValue = returnDateValue;
        this.contactNumberContainer = contactNumberContainer;
        this.contactNumberTitle = contactNumberTitle;
        this.contactNumberOptionalTitle = contactNumberOptionalTitle;
        this.contactNumberInputLayout = contactNumberInputLayout;
        this.contactNumberEditText = contactNumberEditText;
        this.contactNumberHelperText = contactNumberHelperText;
        this.continueButton = continueButton;
    }

    /**
     * Each getter returns the reference stored at construction. Calling one twice gives the same
     * view object.
     */
    @NotNull
    public final MaterialTextView getContactNumberOptionalTitle() {
        return this.contactNumberOptionalTitle;
    }

    @NotNull
    public final MaterialTextView getContactNumberTitle() {
        return this.contactNumberTitle;
    }

    @NotNull
    public final BackbaseButton getContinueButton() {
        return this.continueButton;
    }

    @NotNull
    public final ViewGroup getDepartureDateContainer() {
        return this.departureDateContainer;
    }

    @NotNull
    public final MaterialTextView getDepartureDateTitle() {
        return this.departureDateTitle;
    }

    @NotNull
    public final CalendarButton getDepartureDateValue() {
        return this.departureDateValue;
    }

    @NotNull
    public final MaterialTextView getDestinationsTextView() {
        return this.destinationsTextView;
    }

    @NotNull
    public final BackbaseButton getEditSelectedDestinationsButton() {
        return this.editSelectedDestinationsButton;
    }

    @NotNull
    public final ViewGroup getReturnDateContainer() {
        return this.returnDateContainer;
    }

    @NotNull
    public final MaterialTextView getReturnDateTitle() {
        return this.returnDateTitle;
    }

    @NotNull
    public final CalendarButton getReturnDateValue() {
        return this.returnDateValue;
    }

    @NotNull
    public final NestedScrollView getScrollView() {
        return this.scrollView;
    }

    @NotNull
    public final BackbaseButton getSelectDestinationButton() {
        return this.selectDestinationButton;
    }

    @NotNull
    public final ChipGroup getSelectedDestinationsChipGroup() {
        return this.selectedDestinationsChipGroup;
    }

    /**
     * Returns the same reference as component1.
     */
    @NotNull
    public final AppBarLayout getAppBarLayout() {
        return this.appBarLayout;
    }

    /**
     * Each bit of mask stands for one field, in constructor order. Bit 0 (value 1) is appBarLayout
     * and bit 18 (value 262144) is continueButton. A set bit takes that field from container and
     * ignores the passed argument; a clear bit uses the argument. For example, mask = 5 (1 + 4) keeps
     * appBarLayout and destinationsTextView from container and takes the other seventeen from the
     * arguments. obj is never read.
     */
    public static TravelNoticeDetailsScreenViewContainer copy$default(TravelNoticeDetailsScreenViewContainer container, AppBarLayout appBarLayout, NestedScrollView scrollView, MaterialTextView destinationsTextView, BackbaseButton editSelectedDestinationsButton, BackbaseButton selectDestinationButton, ChipGroup selectedDestinationsChipGroup, ViewGroup departureDateContainer, MaterialTextView departureDateTitle, CalendarButton departureDateValue, ViewGroup returnDateContainer, MaterialTextView returnDateTitle, CalendarButton returnDateValue, ViewGroup contactNumberContainer, MaterialTextView contactNumberTitle, MaterialTextView contactNumberOptionalTitle, TextInputLayout contactNumberInputLayout, TextInputEditText contactNumberEditText, MaterialTextView contactNumberHelperText, BackbaseButton continueButton, int mask, Object obj) {
        // With mask 0 every field comes from the arguments. With mask 524287 (all nineteen bits,
        // 2^19 - 1) every field comes from container, and the result equals container.
        AppBarLayout newAppBarLayout = appBarLayout;
        // Each test looks at one bit on its own, so the bits can be combined in any way. Bits
        // above bit 18 match no field and have no effect.
        if ((mask & 1) != 0) {
            newAppBarLayout = container.appBarLayout;
        }
        NestedScrollView newScrollView = scrollView;
        if ((mask & 2) != 0) {
            newScrollView = container.scrollView;
        }
        MaterialTextView newDestinationsTextView = destinationsTextView;
        if ((mask & 4) != 0) {
            newDestinationsTextView = container.destinationsTextView;
        }
        BackbaseButton newEditSelectedDestinationsButton = editSelectedDestinationsButton;
        if ((mask & 8) != 0) {
            newEditSelectedDestinationsButton = container.editSelectedDestinationsButton;
        }
        BackbaseButton newSelectDestinationButton = selectDestinationButton;
        if ((mask & 16) != 0) {
            newSelectDestinationButton = container.selectDestinationButton;
        }
        ChipGroup newSelectedDestinationsChipGroup = selectedDestinationsChipGroup;
        if ((mask & 32) != 0) {
            newSelectedDestinationsChipGroup = container.selectedDestinationsChipGroup;
        }
        ViewGroup newDepartureDateContainer = departureDateContainer;
        if ((mask & 64) != 0) {
            newDepartureDateContainer = container.departureDateContainer;
        }
        MaterialTextView newDepartureDateTitle = departureDateTitle;
        if ((mask & 128) != 0) {
            newDepartureDateTitle = container.departureDateTitle;
        }
        CalendarButton newDepartureDateValue = departureDateValue;
        if ((mask & 256) != 0) {
            newDepartureDateValue = container.departureDateValue;
        }
        ViewGroup newReturnDateContainer = returnDateContainer;
        if ((mask & 512) != 0) {
            newReturnDateContainer = container.returnDateContainer;
        }
        MaterialTextView newReturnDateTitle = returnDateTitle;
        if ((mask & 1024) != 0) {
            newReturnDateTitle = container.returnDateTitle;
        }
        CalendarButton newReturnDateValue = returnDateValue;
        if ((mask & 2048) != 0) {
            newReturnDateValue = container.returnDateValue;
        }
        ViewGroup newContactNumberContainer = contactNumberContainer;
        if ((mask & 4096) != 0) {
            newContactNumberContainer = container.contactNumberContainer;
        }
        MaterialTextView newContactNumberTitle = contactNumberTitle;
        if ((mask & 8192) != 0) {
            newContactNumberTitle = container.contactNumberTitle;
        }
        MaterialTextView newContactNumberOptionalTitle = contactNumberOptionalTitle;
        if ((mask & 16384) != 0) {
            newContactNumberOptionalTitle = container.contactNumberOptionalTitle;
        }
        TextInputLayout newContactNumberInputLayout = contactNumberInputLayout;
        if ((mask & 32768) != 0) {
            newContactNumberInputLayout = container.contactNumberInputLayout;
        }
        TextInputEditText newContactNumberEditText = contactNumberEditText;
        if ((mask & 65536) != 0) {
            newContactNumberEditText = container.contactNumberEditText;
        }
        MaterialTextView newContactNumberHelperText = contactNumberHelperText;
        if ((mask & 131072) != 0) {
            newContactNumberHelperText = container.contactNumberHelperText;
        }
        BackbaseButton newContinueButton = continueButton;
        // 262144 is 2^18, the highest bit used, and it belongs to the nineteenth and last field.
        if ((mask & 262144) != 0) {
            newContinueButton = container.continueButton;
        }
        // The chosen values go through copy, which checks them for null again. So a clear bit
        // paired with a null argument makes the call fail rather than keep the old view.
        return container.copy(newAppBarLayout, newScrollView, newDestinationsTextView, newEditSelectedDestinationsButton, newSelectDestinationButton, newSelectedDestinationsChipGroup, newDepartureDateContainer, newDepartureDateTitle, newDepartureDateValue, newReturnDateContainer, newReturnDateTitle, newReturnDateValue, newContactNumberContainer, newContactNumberTitle, newContactNumberOptionalTitle, newContactNumberInputLayout, newContactNumberEditText, newContactNumberHelperText, newContinueButton);
    }

    /**
     * The componentN accessors are numbered by constructor position, from 1 to 19, and allow
     * positional destructuring. component1 is the first parameter, appBarLayout.
     */
    @NotNull
    public final AppBarLayout component1() {
        return this.appBarLayout;
    }

    /**
     * Position 10 is returnDateContainer. The accessors sit in text order (1, 10 to 19, then 2 to
     * 9), but their numbers follow constructor positions.
     */
    @NotNull
    public final ViewGroup component10() {
        return this.returnDateContainer;
    }

    @NotNull
    public final MaterialTextView component11() {
        return this.returnDateTitle;
    }

    @NotNull
    public final CalendarButton component12() {
        return this.returnDateValue;
    }

    @NotNull
    public final ViewGroup component13() {
        return this.contactNumberContainer;
    }

    @NotNull
    public final MaterialTextView component14() {
        return this.contactNumberTitle;
    }

    @NotNull
    public final MaterialTextView component15() {
        return this.contactNumberOptionalTitle;
    }

    @NotNull
    public final TextInputLayout component16() {
        return this.contactNumberInputLayout;
    }

    @NotNull
    public final TextInputEditText component17() {
        return this.contactNumberEditText;
    }

    @NotNull
    public final MaterialTextView component18() {
        return this.contactNumberHelperText;
    }

    /**
     * Position 19, the last one, is continueButton, the same field that mask bit 18 controls in
     * copy$default.
     */
    @NotNull
    public final BackbaseButton component19() {
        return this.continueButton;
    }

    /**
     * Position 2 is scrollView, matching mask bit 1 (value 2).
     */
    @NotNull
    public final NestedScrollView component2() {
        return this.scrollView;
    }

    @NotNull
    public final MaterialTextView component3() {
        return this.destinationsTextView;
    }

    @NotNull
    public final BackbaseButton component4() {
        return this.editSelectedDestinationsButton;
    }

    @NotNull
    public final BackbaseButton component5() {
        return this.selectDestinationButton;
    }

    @NotNull
    public final ChipGroup component6() {
        return this.selectedDestinationsChipGroup;
    }

    @NotNull
    public final ViewGroup component7() {
        return this.departureDateContainer;
    }

    @NotNull
    public final MaterialTextView component8() {
        return this.departureDateTitle;
    }

    @NotNull
    public final CalendarButton component9() {
        return this.departureDateValue;
    }

    /**
     * Does not read any field of this holder. The new holder is built only from the nineteen
     * arguments, and it shares those view references without copying the views.
     */
    @NotNull
    public final TravelNoticeDetailsScreenViewContainer copy(@NotNull AppBarLayout appBarLayout, @NotNull NestedScrollView scrollView, @NotNull MaterialTextView destinationsTextView, @NotNull BackbaseButton editSelectedDestinationsButton, @NotNull BackbaseButton selectDestinationButton, @NotNull ChipGroup selectedDestinationsChipGroup, @NotNull ViewGroup departureDateContainer, @NotNull MaterialTextView departureDateTitle, @NotNull CalendarButton departureDateValue, @NotNull ViewGroup returnDateContainer, @NotNull MaterialTextView returnDateTitle, @NotNull CalendarButton returnDateValue, @NotNull ViewGroup contactNumberContainer, @NotNull MaterialTextView contactNumberTitle, @NotNull MaterialTextView contactNumberOptionalTitle, @NotNull TextInputLayout contactNumberInputLayout, @NotNull TextInputEditText contactNumberEditText, @NotNull MaterialTextView contactNumberHelperText, @NotNull BackbaseButton continueButton) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(scrollView, "scrollView");
        Intrinsics.checkNotNullParameter(destinationsTextView, "destinationsTextView");
        Intrinsics.checkNotNullParameter(editSelectedDestinationsButton, "editSelectedDestinationsButton");
        Intrinsics.checkNotNullParameter(selectDestinationButton, "selectDestinationButton");
        Intrinsics.checkNotNullParameter(selectedDestinationsChipGroup, "selectedDestinationsChipGroup");
        Intrinsics.checkNotNullParameter(departureDateContainer, "departureDateContainer");
        Intrinsics.checkNotNullParameter(departureDateTitle, "departureDateTitle");
        Intrinsics.checkNotNullParameter(departureDateValue, "departureDateValue");
        Intrinsics.checkNotNullParameter(returnDateContainer, "returnDateContainer");
        Intrinsics.checkNotNullParameter(returnDateTitle, "returnDateTitle");
        Intrinsics.checkNotNullParameter(returnDateValue, "returnDateValue");
        Intrinsics.checkNotNullParameter(contactNumberContainer, "contactNumberContainer");
        Intrinsics.checkNotNullParameter(contactNumberTitle, "contactNumberTitle");
        Intrinsics.checkNotNullParameter(contactNumberOptionalTitle, "contactNumberOptionalTitle");
        Intrinsics.checkNotNullParameter(contactNumberInputLayout, "contactNumberInputLayout");
        Intrinsics.checkNotNullParameter(contactNumberEditText, "contactNumberEditText");
        Intrinsics.checkNotNullParameter(contactNumberHelperText, "contactNumberHelperText");
        Intrinsics.checkNotNullParameter(continueButton, "continueButton");
        return new TravelNoticeDetailsScreenViewContainer(appBarLayout, scrollView, destinationsTextView, editSelectedDestinationsButton, selectDestinationButton, selectedDestinationsChipGroup, departureDateContainer, departureDateTitle, departureDateValue, returnDateContainer, returnDateTitle, returnDateValue, contactNumberContainer, contactNumberTitle, contactNumberOptionalTitle, contactNumberInputLayout, contactNumberEditText, contactNumberHelperText, continueButton);
    }

    /**
     * Two holders are equal when all nineteen pairs of fields are equal, checked in constructor
     * order. The check stops at the first pair that differs.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // This also rejects null, because instanceof is false for null.
        if (!(obj instanceof TravelNoticeDetailsScreenViewContainer)) {
            return false;
        }
        TravelNoticeDetailsScreenViewContainer other = (TravelNoticeDetailsScreenViewContainer) obj;
        // Intrinsics.areEqual calls equals on the first view, so this compares views the way the
        // view classes define equality.
        if (!Intrinsics.areEqual(this.appBarLayout, other.appBarLayout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scrollView, other.scrollView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationsTextView, other.destinationsTextView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editSelectedDestinationsButton, other.editSelectedDestinationsButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectDestinationButton, other.selectDestinationButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedDestinationsChipGroup, other.selectedDestinationsChipGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureDateContainer, other.departureDateContainer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureDateTitle, other.departureDateTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureDateValue, other.departureDateValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnDateContainer, other.returnDateContainer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnDateTitle, other.returnDateTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnDateValue, other.returnDateValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactNumberContainer, other.contactNumberContainer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactNumberTitle, other.contactNumberTitle)) {
            return false;
        }
        // The first fourteen fields have already passed at this point. The ternary checks
        // contactNumberOptionalTitle, and then the last four fields joined with &&, so the first
        // mismatch ends the check here as well.
        MaterialTextView optionalTitle = this.contactNumberOptionalTitle;
        MaterialTextView otherOptionalTitle = other.contactNumberOptionalTitle;
        return !Intrinsics.areEqual(optionalTitle, otherOptionalTitle) ? false : Intrinsics.areEqual(this.contactNumberInputLayout, other.contactNumberInputLayout) && Intrinsics.areEqual(this.contactNumberEditText, other.contactNumberEditText) && Intrinsics.areEqual(this.contactNumberHelperText, other.contactNumberHelperText) && Intrinsics.areEqual(this.continueButton, other.continueButton);
    }

    /**
     * Combines the nineteen view hashes in constructor order as h = h * 31 + next, so a field's
     * place changes its weight. For example, if the first two hashes were 1 and 2, the value after
     * two fields would be 1 * 31 + 2 = 33. Overflow wraps around silently in int arithmetic. The
     * same fields are used as in equals, so equal holders give equal hashes. No null check is
     * needed, because the constructor rejects null.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((((((((((((((((((((this.appBarLayout.hashCode() * 31) + this.scrollView.hashCode()) * 31) + this.destinationsTextView.hashCode()) * 31) + this.editSelectedDestinationsButton.hashCode()) * 31) + this.selectDestinationButton.hashCode()) * 31) + this.selectedDestinationsChipGroup.hashCode()) * 31) + this.departureDateContainer.hashCode()) * 31) + this.departureDateTitle.hashCode()) * 31) + this.departureDateValue.hashCode()) * 31) + this.returnDateContainer.hashCode()) * 31) + this.returnDateTitle.hashCode()) * 31) + this.returnDateValue.hashCode()) * 31) + this.contactNumberContainer.hashCode()) * 31) + this.contactNumberTitle.hashCode()) * 31) + this.contactNumberOptionalTitle.hashCode()) * 31) + this.contactNumberInputLayout.hashCode()) * 31) + this.contactNumberEditText.hashCode()) * 31) + this.contactNumberHelperText.hashCode()) * 31) + this.continueButton.hashCode();
    }

    /**
     * Lists every field as name=value in constructor order, using each view's own toString, inside
     * TravelNoticeDetailsScreenViewContainer(...).
     */
    @Override
    @NotNull
    public String toString() {
        return "TravelNoticeDetailsScreenViewContainer(appBarLayout=" + this.appBarLayout + ", scrollView=" + this.scrollView + ", destinationsTextView=" + this.destinationsTextView + ", editSelectedDestinationsButton=" + this.editSelectedDestinationsButton + ", selectDestinationButton=" + this.selectDestinationButton + ", selectedDestinationsChipGroup=" + this.selectedDestinationsChipGroup + ", departureDateContainer=" + this.departureDateContainer + ", departureDateTitle=" + this.departureDateTitle + ", departureDateValue=" + this.departureDateValue + ", returnDateContainer=" + this.returnDateContainer + ", returnDateTitle=" + this.returnDateTitle + ", returnDateValue=" + this.returnDateValue + ", contactNumberContainer=" + this.contactNumberContainer + ", contactNumberTitle=" + this.contactNumberTitle + ", contactNumberOptionalTitle=" + this.contactNumberOptionalTitle + ", contactNumberInputLayout=" + this.contactNumberInputLayout + ", contactNumberEditText=" + this.contactNumberEditText + ", contactNumberHelperText=" + this.contactNumberHelperText + ", continueButton=" + this.continueButton + ')';
    }

    /**
     * Like the other getters, this returns the stored reference. It matches component13.
     */
    @NotNull
    public final ViewGroup getContactNumberContainer() {
        return this.contactNumberContainer;
    }

    /**
     * Returns the same reference as component17.
     */
    @NotNull
    public final TextInputEditText getContactNumberEditText() {
        return this.contactNumberEditText;
    }

    /**
     * Returns the same reference as component18.
     */
    @NotNull
    public final MaterialTextView getContactNumberHelperText() {
        return this.contactNumberHelperText;
    }

    /**
     * Returns the same reference as component16.
     */
    @NotNull
    public final TextInputLayout getContactNumberInputLayout() {
        return this.contactNumberInputLayout;
    }
}
