/*
 * Lookup table that turns an Action's ordinal into a switch case number: OnFirstLoad gives 1,
 * OnReload 2 and OnNextPage 3, and any other ordinal stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.details.transactions.list.Action;

public abstract class TransactionActionSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$pockets$details$transactions$list$Action;

    static {
        int[] iArr = new int[Action.values().length];
        // Each store is guarded on its own, so a constant missing from the runtime Action enum
        // leaves only that entry at 0 and the rest still filled.
        try {
            iArr[Action.OnFirstLoad.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Action.OnReload.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Action.OnNextPage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$pockets$details$transactions$list$Action = iArr;
    }
}
