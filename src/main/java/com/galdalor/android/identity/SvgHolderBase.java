/*
 * Contract for an object that holds one optional parsed SVG element, which can be read and
 * replaced; null is allowed both ways.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

import org.jetbrains.annotations.Nullable;

public interface SvgHolderBase {
   void setSvg(@Nullable SVG.SvgObject svg);

   @Nullable
   SVG.SvgObject getSvg();
}
