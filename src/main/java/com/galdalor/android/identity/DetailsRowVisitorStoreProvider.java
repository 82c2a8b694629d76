/*
 * Zero-argument function bound to one DetailsRowVisitor that builds a new RowViewFactory from that
 * visitor's rows on every invocation, so repeated calls never share a factory.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailsRowVisitorStoreProvider extends Lambda implements Function0 {
    final DetailsRowVisitor this$0;

    public DetailsRowVisitorStoreProvider(DetailsRowVisitor detailsRowVisitor) {
        super(0);
        this.this$0 = detailsRowVisitor;
    }

    @Override
    @NotNull
    public final RowViewFactory invoke() {
        return new RowViewFactory(DetailsRowVisitor.getVisitorRows(this.this$0));
    }
}
