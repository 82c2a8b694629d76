/*
 * A three-argument function bound to a UCSecondLayerView that takes content, header and footer and
 * passes each to the view through its static helpers. The header is applied first, then the
 * footer, then the content. invoke casts each untyped argument to its expected type, calls bind,
 * and returns KotlinUnit.INSTANCE.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.secondLayer.UCSecondLayerView;

import org.jetbrains.annotations.NotNull;

public final class SecondLayerContentBinder extends Lambda implements AmountFormatter {
    final UCSecondLayerView this$0;

    public SecondLayerContentBinder(UCSecondLayerView view) {
        super(3);
        this.this$0 = view;
    }

    public final void bind(@NotNull TabsState content, @NotNull UsercentricsFirstLayerView header, @NotNull FooterViewModel footer) {
        Intrinsics.p(content, "content");
        Intrinsics.p(header, "header");
        Intrinsics.p(footer, "footer");
        UCSecondLayerView.f(this.this$0).l(UCSecondLayerView.d(this.this$0), header);
        UCSecondLayerView.e(this.this$0).h(footer);
        UCSecondLayerView.b(this.this$0, content);
    }

    @Override // com.galdalor.android.identity.AmountFormatter
    public Object invoke(Object content, Object header, Object footer) {
        // A wrong argument type fails its cast with ClassCastException before the view is touched.
        bind((TabsState) content, (UsercentricsFirstLayerView) header, (FooterViewModel) footer);
        return KotlinUnit.INSTANCE;
    }
}
