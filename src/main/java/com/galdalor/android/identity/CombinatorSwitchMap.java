/*
 * Builds a table indexed by CSSParser.Combinator ordinal that gives 1 for DESCENDANT and 2 for
 * CHILD, for use as switch case labels; any other constant reads 0. Each store is guarded against
 * NoSuchFieldError, so a missing constant leaves its slot at 0 instead of failing class setup.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.CSSParser;

public abstract class CombinatorSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$common$androidsvg$CSSParser$Combinator;

    static {
        int[] ordinals = new int[CSSParser.Combinator.values().length];
        try {
            ordinals[CSSParser.Combinator.DESCENDANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CSSParser.Combinator.CHILD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$common$androidsvg$CSSParser$Combinator = ordinals;
    }
}
