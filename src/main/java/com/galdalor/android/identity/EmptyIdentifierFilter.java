/*
 * Stateless filter, shared through INSTANCE, that decides from the params' DTO and configuration
 * whether an identifier entry applies.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyIdentifierFilter implements AccountDetailsFilter {
    @NotNull
    public static final EmptyIdentifierFilter INSTANCE = new EmptyIdentifierFilter();

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private EmptyIdentifierFilter() {
    }

    /**
     * Accepts only when identifiers are enabled and the DTO carries a non-blank id. For
     * LoanInfo that is the parent id, and for LoanProduct the identifier. Every other DTO
     * type is rejected.
     */
    @Override
    public boolean accept(@NotNull AccountDetailsProviderParams accountDetailsProviderParams) {
        Intrinsics.checkNotNullParameter(accountDetailsProviderParams, "params");
        // The DTO is cast to ParcelableMarker2 before any check, so a DTO of another class throws
        // ClassCastException instead of being rejected.
        ParcelableMarker2 parcelableMarker2 = (ParcelableMarker2) accountDetailsProviderParams.getDto();
        if (parcelableMarker2 instanceof LoanInfo) {
            // The configuration flag is read only after the type check; for DTOs of other types it
            // is never consulted.
            if (accountDetailsProviderParams.getConfiguration().isIdentifierEnabled()) {
                String parentId = ((LoanInfo) parcelableMarker2).getParentId();
                // isBlank treats whitespace-only ids as missing, e.g. a parent id of three spaces
                // is rejected just like null.
                if (parentId != null && !StringsKt.isBlank(parentId)) {
                    return true;
                }
            }
            return false;
        } else if (!(parcelableMarker2 instanceof LoanProduct)) {
            return false;
        } else {
            if (accountDetailsProviderParams.getConfiguration().isIdentifierEnabled()) {
                String identifier = ((LoanProduct) parcelableMarker2).getIdentifier();
                if (identifier != null && !StringsKt.isBlank(identifier)) {
                    return true;
                }
            }
            return false;
        }
    }
}
