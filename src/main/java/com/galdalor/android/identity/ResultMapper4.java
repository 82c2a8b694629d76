/*
 * Maps product row data to a financial institution product row item.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultMapper4 {
    @NotNull
    FinancialInstitutionProductRowItem map(@NotNull ProductRowData it);
}
