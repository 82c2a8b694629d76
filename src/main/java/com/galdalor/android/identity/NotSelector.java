/*
 * Negation selector for SVG styling. It accepts an element only when none of the wrapped selectors
 * matches it through ie2.d.k, and it reports the highest g() among those selectors as its
 * priority.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotSelector implements SvgFilter {

    @NotNull
    private final List<StyleDocument> selectors;

    public NotSelector(@NotNull List<StyleDocument> selectorGroup) {
        qa9.p(selectorGroup, "selectorGroup");
        this.selectors = selectorGroup;
    }

    @Override
    public boolean accept(@Nullable SelectorContext context, @Nullable SVG.f0 obj) {
        for (StyleDocument selector : this.selectors) {
            if (ie2.d.k(context, selector, obj)) {
                return false;
            }
        }
        // An empty selector list accepts every element.
        return true;
    }

    public final int maxPriority() {
        // Starts at Integer.MIN_VALUE, which is also what an empty list returns; for g() values 2,
        // 5 and 3 the result is 5.
        int max = Integer.MIN_VALUE;
        for (StyleDocument selector : this.selectors) {
            if (selector.g() > max) {
                max = selector.g();
            }
        }
        return max;
    }

    @Override
    @NotNull
    public String toString() {
        return ToStringHelper.s(new StringBuilder("not("), this.selectors, ')');
    }
}
