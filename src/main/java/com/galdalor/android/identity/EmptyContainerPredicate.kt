package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG

internal class EmptyContainerPredicate : SvgFilter {
    /**
     * Element must be an SvgContainer; null or any other type throws.
     */
    override fun accept(context: SelectorContext?, element: SVG.f0?): Boolean =
        (element as SVG.SvgContainer).children.isEmpty()

    override fun toString(): String = "empty"
}
