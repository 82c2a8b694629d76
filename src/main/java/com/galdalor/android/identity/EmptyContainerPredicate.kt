package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG

internal class EmptyContainerPredicate : SvgFilter {
    /**
     * Element must not be null; any type other than SvgContainer counts as empty.
     */
    override fun accept(context: SelectorContext?, element: SVG.f0?): Boolean =
        (element!! as? SVG.SvgContainer)?.children?.isEmpty() ?: true

    override fun toString(): String = "empty"
}
