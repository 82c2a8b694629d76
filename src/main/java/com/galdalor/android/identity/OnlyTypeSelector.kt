package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG

/**
 * Matches when the element is the only sibling of its target type; with ofType false and no
 * typeName every sibling counts, giving only-child.
 */
class OnlyTypeSelector(
    private val ofType: Boolean,
    private val typeName: String?
) : SvgFilter {
    override fun accept(selectorContext: SelectorContext?, element: SVG.SvgElementBase?): Boolean {
        //with ofType and no given type, use the type of the current element as target
        //otherwise use the given type
        val targetType = if (ofType && typeName == null) {
            element?.p()
        } else {
            typeName
        }
        // The element itself is among the counted siblings, so exactly one match means it is
        // alone.
        var siblingCount = 0
        val parent = element?.q()
        if (parent != null) {
            val grandParent = element?.q()
            val children = if(grandParent != null) grandParent.children else emptyList()
            for (child in children) {
                val sibling = child as SVG.SvgElementBase
                if (targetType == null || sibling.p() == targetType) {
                    ++siblingCount
                }
            }
        } else {
            //element is root SVG (no parent). Root SVG is assumed to be the only type
            //siblingCount=0 at this point, but we need siblingCount to be at least 1
            siblingCount = 1;
        }
        return siblingCount == 1
    }

    override fun toString(): String {
        return if (ofType) String.format("only-of-type <%s>", typeName) else String.format("only-child")
    }
}
