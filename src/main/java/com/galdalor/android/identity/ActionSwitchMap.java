/*
 * Builds, once at class initialization, a table that maps each Action constant's ordinal to a
 * fixed case number from 1 to 5, so a switch over Action can branch on those numbers.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.list.Action;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accountstatements$list$Action;

    static {
        // The array is sized by the constant count seen at run time, and any constant not listed
        // keeps 0. Each NoSuchFieldError catch lets a constant that is absent at run time leave
        // its slot at 0 instead of failing initialization.
        int[] ordinals = new int[Action.values().length];
        try {
            ordinals[Action.OnRefresh.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Action.OnNextPage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Action.OnFirstLoad.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Action.OnTryAgain.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Action.OnFilter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$android$retail$journey$accountstatements$list$Action = ordinals;
    }
}
