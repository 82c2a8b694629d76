/*
 * A one-argument function reference bound to a UsercentricsFirstLayerView receiver. Invoking it
 * casts the argument to PredefinedUIHtmlLinkType, forwards it to the view's
 * onPredefinedUIHtmlLinkClick, and returns the Unit value.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType;

import org.jetbrains.annotations.NotNull;

public final class PredefinedUiLinkClickHandler extends FunctionReferenceAdapter implements SingleArgBlock {
    public PredefinedUiLinkClickHandler(Object receiver) {
        // The arity of 1, the owner class, the method name and its JVM signature describe the
        // referenced method to the base class.
        super(1, receiver, UsercentricsFirstLayerView.class, "onPredefinedUIHtmlLinkClick", "onPredefinedUIHtmlLinkClick(Lcom/usercentrics/sdk/models/settings/PredefinedUIHtmlLinkType;)V", 0);
    }

    public final void onLinkClick(@NotNull PredefinedUIHtmlLinkType p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((UsercentricsFirstLayerView) this.receiver).onPredefinedUIHtmlLinkClick(p0);
    }

    @Override
    public Object invoke(Object o) {
        onLinkClick((PredefinedUIHtmlLinkType) o);
        return KotlinUnit.UNIT;
    }
}
