/*
 * Function reference adapter that binds a UsercentricsFirstLayerView receiver to its
 * onPredefinedUIHtmlLinkClick method, so the click handler can be passed around as a one-argument
 * function.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType;

import org.jetbrains.annotations.NotNull;

public final class HtmlLinkClickHandler extends FunctionReferenceAdapter implements Function1 {
    public HtmlLinkClickHandler(Object obj) {
        super(1, obj, UsercentricsFirstLayerView.class, "onPredefinedUIHtmlLinkClick", "onPredefinedUIHtmlLinkClick(Lcom/usercentrics/sdk/models/settings/PredefinedUIHtmlLinkType;)V", 0);
    }

    public final void onLinkClick(@NotNull PredefinedUIHtmlLinkType predefinedUIHtmlLinkType) {
        Intrinsics.p(predefinedUIHtmlLinkType, "p0");
        ((UsercentricsFirstLayerView) this.receiver).onPredefinedUIHtmlLinkClick(predefinedUIHtmlLinkType);
    }

    @Override
    public Object invoke(Object obj) {
        onLinkClick((PredefinedUIHtmlLinkType) obj);
        return KotlinUnit.UNIT;
    }
}
