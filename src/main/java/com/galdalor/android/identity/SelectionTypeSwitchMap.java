/*
 * Static table from SelectionType ordinals to switch case numbers: FromAccount gives 1, ToAccount
 * gives 2, and any other constant keeps 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.account_selector.AccountSelectorEntryParams.Companion.SelectionType;

public abstract class SelectionTypeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$pockets$account_selector$AccountSelectorEntryParams$Companion$SelectionType;

    static {
        int[] mapping = new int[SelectionType.values().length];
        // Catching NoSuchFieldError lets the table load when a constant is absent at runtime; its
        // slot then stays 0.
        try {
            mapping[SelectionType.FromAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SelectionType.ToAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$pockets$account_selector$AccountSelectorEntryParams$Companion$SelectionType = mapping;
    }
}
