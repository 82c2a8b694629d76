/*
 * Predicate over an SVG element and its selector context; either argument may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

import org.jetbrains.annotations.Nullable;

public interface SvgFilter {
    boolean accept(@Nullable SelectorContext selectorContext, @Nullable SVG.f0 svgElement);
}
