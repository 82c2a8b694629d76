/*
 * Screen state for the terms and conditions view model that carries the terms as an HTML string.
 * Equality, hashing and the text form depend only on that string, so two states with identical
 * HTML compare equal.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayTermsAndConditions extends TermsAndConditionsViewModel.ScreenState {
    @NotNull
    private final String termsAndConditionsHtml;

    public DisplayTermsAndConditions(@NotNull String termsAndConditionsHtml) {
        super();
        // A null string is rejected here with an exception. This keeps every instance's HTML
        // non-null, so hashCode and the getter cannot meet null.
        Intrinsics.checkNotNullParameter(termsAndConditionsHtml, "termsAndConditionsHtml");
        this.termsAndConditionsHtml = termsAndConditionsHtml;
    }

    /**
     * Returns the terms HTML given to the constructor.
     */
    @NotNull
    public final String getErrorDataModel() {
        return this.termsAndConditionsHtml;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayTermsAndConditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsAndConditionsHtml, ((DisplayTermsAndConditions) obj).termsAndConditionsHtml)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.termsAndConditionsHtml.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DisplayTermsAndConditions(termsAndConditionsHtml=" + this.termsAndConditionsHtml + ')';
    }
}
