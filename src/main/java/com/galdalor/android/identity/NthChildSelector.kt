/*
 * Decides whether an SVG element matches an nth-child style rule. It finds the element's index
 * among its parent's children, optionally counting only siblings with the same name, and then
 * tests that index against the step*n+offset pattern.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG
import kotlin.math.sign

internal class NthChildSelector(private val step: Int, private val offset: Int, private val fromEnd: Boolean, private val ofType: Boolean, private val elementName: String?) : SvgFilter {
   private fun resolveName(element: SVG.f0?): String? {
      return if (ofType && elementName == null) element?.p() else elementName
   }

   override fun toString(): String =
      if (ofType)
         String.format("nth-%s child(%dn%+d of type <%s>)", if (fromEnd) "" else "last-", step, offset, elementName)
      else
         String.format("nth-%s child(%dn%+d)", if (fromEnd) "" else "last-", step, offset)

   override fun accept(selectorContext: SelectorContext?, element: SVG.f0?): Boolean {
      val elementName = resolveName(element)
      var position: Int
      var count: Int
      // position ends up as the number of counted siblings before the element. An element without
      // a parent is treated as an only child.
      if (element?.q() != null) {
         val children: List<SVG.h0> = element.q()?.getChildren() ?: emptyList()
         position = 0
         count = 0
         // position is counted among the siblings that match the resolved name
         for (child in children) {
            val sibling = child as SVG.f0
            if (sibling === element) {
               position = count
            }
            if (elementName != null && sibling.p() != elementName) {
               continue
            }
            count++
         }
      } else {
         position = 0
         count = 1
      }
      // fromEnd picks position+1; otherwise the index is count-position.
      val index = if (fromEnd) position + 1 else count - position
      if (step == 0) {
         return index == offset
      }
      // Matches when index-offset is a multiple of step and is zero or has the step's sign. For
      // example, step 2 with offset 1 accepts index 3 (3-1=2) but rejects index 2.
      return (index - offset) % step == 0 && ((index - offset).sign == 0 || (index - offset).sign == step.sign)
   }
}
