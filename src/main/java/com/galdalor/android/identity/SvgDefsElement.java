/*
 * An SVG.k subclass, also an SvgNodeMarker, whose only override p() returns the fixed string
 * "defs".
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

import org.jetbrains.annotations.NotNull;

public final class SvgDefsElement extends SVG.k implements SvgNodeMarker {

    @Override
    @NotNull
    public String p() {
        return "defs";
    }
    
}
