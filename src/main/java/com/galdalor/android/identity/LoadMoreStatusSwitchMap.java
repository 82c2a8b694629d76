/*
 * Lookup table from LoadMoreStatus ordinals to the case numbers a switch branches on:
 * EnabledButIdle 1, Ongoing 2, EndOfList 3.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus;

public abstract class LoadMoreStatusSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$list$helpers$LoadMoreStatus;

    static {
        int[] is = new int[LoadMoreStatus.values().length];
        // Each assignment sits in its own try, so if one constant raises NoSuchFieldError its slot
        // stays 0 and the rest are still filled.
        try {
            is[LoadMoreStatus.EnabledButIdle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadMoreStatus.Ongoing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadMoreStatus.EndOfList.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$list$helpers$LoadMoreStatus = is;
    }
}
