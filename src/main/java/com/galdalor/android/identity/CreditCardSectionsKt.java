/*
 * Creates the credit card account details provider, with the shared SectionsBuilder as its
 * section-building function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class CreditCardSectionsKt {
    @NotNull
    public static final AccountDetailsProvider createSections() {
        return new ItemProvider5(SectionsBuilder.INSTANCE);
    }
}
