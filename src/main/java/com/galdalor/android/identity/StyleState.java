/*
 * Mutable holder for a nullable style, its document and its source. All three are set by the
 * constructor and can be replaced through the setters.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.CSSParser$Source;
import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds a style together with what it applies to and where it came from.
 */
public final class StyleState {
    public StyleState(@Nullable StyleDocument document, @Nullable SVG.Style style, @Nullable CSSParser$Source source) {
        this.document = document;
        this.style = style;
        this.source = source;
    }

    @Nullable
    private SVG.Style style;

    @Nullable
    private StyleDocument document;
    @Nullable
    private CSSParser$Source source;

    @Nullable
    public SVG.Style getStyle() {
        return this.style;
    }

    public void setStyle(@Nullable SVG.Style style) {
        this.style = style;
    }

    @Nullable
    public StyleDocument getDocument() {
        return this.document;
    }

    public void setDocument(@Nullable StyleDocument document) {
        this.document = document;
    }

    @Nullable
    public CSSParser$Source getSource() {
        return this.source;
    }

    public void setSource(@Nullable CSSParser$Source source) {
        this.source = source;
    }

    @Override
    @NotNull
    public String toString() {
        // The style itself is left out and shown as {...}; a null document or source prints as
        // null, giving null {...} (src=null).
        return this.document + " {...} (src=" + this.source + ")";
    }
}
