/*
 * Immutable holder for three non-null URL strings, checked for null in the constructor and in
 * copy, with value-based equals and hashCode and a toString that prints all three. getTermsUrl,
 * getContactUrl and getFactSheetsLink return the same fields as the longer-named getters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the links to the terms and conditions, the customer service contact and the fact sheets.
 *
 * @property [termsAndConditionsUrl] A link that redirects to Terms and Conditions
 * @property [contactCustomerServiceUrl] A link that redirects to Contact Customer Service
 * @property [factSheetsUrl] A link that redirects to Fact Sheets
 */
public final class PpiLinks {
    @NotNull
    private final String termsAndConditionsUrl;
    @NotNull
    private final String contactCustomerServiceUrl;
    @NotNull
    private final String factSheetsUrl;

    /**
     * Each argument is checked for null before any field is assigned, so every getter returns a
     * non-null string.
     */
    public PpiLinks(@NotNull String termsAndConditionsUrl, @NotNull String contactCustomerServiceUrl, @NotNull String factSheetsUrl) {
        Intrinsics.checkNotNullParameter(termsAndConditionsUrl, "termsAndConditionsUrl");
        Intrinsics.checkNotNullParameter(contactCustomerServiceUrl, "contactCustomerServiceUrl");
        Intrinsics.checkNotNullParameter(factSheetsUrl, "factSheetsUrl");
        this.termsAndConditionsUrl = termsAndConditionsUrl;
        this.contactCustomerServiceUrl = contactCustomerServiceUrl;
        this.factSheetsUrl = factSheetsUrl;
    }

    /**
     * Each set bit in mask keeps the existing field instead of the passed one: bit 1 keeps terms,
     * bit 2 keeps contact and bit 4 keeps fact sheets. With mask 5 only the contact URL changes.
     * The result goes through copy, so a null replacement is still rejected.
     */
    public static PpiLinks copy$default(PpiLinks links, String termsUrl, String contactUrl, String factSheetsLink, int mask, Object unused) {
        return links.copy(((mask & 1) != 0 ? links.termsAndConditionsUrl : termsUrl), ((mask & 2) != 0 ? links.contactCustomerServiceUrl : contactUrl), ((mask & 4) != 0 ? links.factSheetsUrl : factSheetsLink));
    }

    @NotNull
    public final String getTermsAndConditionsUrl() {
        return this.termsAndConditionsUrl;
    }

    @NotNull
    public final String getContactCustomerServiceUrl() {
        return this.contactCustomerServiceUrl;
    }

    @NotNull
    public final String getFactSheetsUrl() {
        return this.factSheetsUrl;
    }

    @NotNull
    public final PpiLinks copy(@NotNull String termsAndConditionsUrl, @NotNull String contactCustomerServiceUrl, @NotNull String factSheetsUrl) {
        Intrinsics.checkNotNullParameter(termsAndConditionsUrl, "termsAndConditionsUrl");
        Intrinsics.checkNotNullParameter(contactCustomerServiceUrl, "contactCustomerServiceUrl");
        Intrinsics.checkNotNullParameter(factSheetsUrl, "factSheetsUrl");
        return new PpiLinks(termsAndConditionsUrl, contactCustomerServiceUrl, factSheetsUrl);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true early, and anything that is not a PpiLinks, including null,
        // returns false before the cast below.
        if (this != other) {
            if (!(other instanceof PpiLinks)) {
                return false;
            }
        } else {
            return true;
        }

        return Intrinsics.areEqual(this.termsAndConditionsUrl, ((PpiLinks)other).termsAndConditionsUrl) && Intrinsics.areEqual(this.contactCustomerServiceUrl, ((PpiLinks)other).contactCustomerServiceUrl) && Intrinsics.areEqual(this.factSheetsUrl, ((PpiLinks)other).factSheetsUrl);
    }

    /**
     * Returns the same string as getContactCustomerServiceUrl.
     */
    @NotNull
    public final String getContactUrl() {
        return this.contactCustomerServiceUrl;
    }

    /**
     * Returns the same string as getFactSheetsUrl.
     */
    @NotNull
    public final String getFactSheetsLink() {
        return this.factSheetsUrl;
    }

    /**
     * Returns the same string as getTermsAndConditionsUrl.
     */
    @NotNull
    public final String getTermsUrl() {
        return this.termsAndConditionsUrl;
    }

    @Override
    public int hashCode() {
        // Folds the fields as (terms * 31 + contact) * 31 + factSheets. It reads the same fields
        // equals compares, and int overflow simply wraps.
        return this.factSheetsUrl.hashCode() + (this.termsAndConditionsUrl.hashCode() * 31 + this.contactCustomerServiceUrl.hashCode()) * 31;
    }

    @Override
    @NotNull
    public String toString() {
        return "PpiLinks(termsAndConditionsUrl="
                + this.termsAndConditionsUrl
                + ", contactCustomerServiceUrl="
                + this.contactCustomerServiceUrl
                + ", factSheetsUrl="
                + this.factSheetsUrl
                + ")";
    }
}
