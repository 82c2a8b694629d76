/*
 * Function reference bound to a FirstLayerLinkHandler: invoke casts its argument to
 * PredefinedUIHtmlLinkType, rejects null, calls the handler's onPredefinedUIHtmlLinkClick, and
 * returns Unit. The constructor passes arity 1, the receiver, and the method's name and JVM
 * signature.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType;

import org.jetbrains.annotations.NotNull;

public final class PredefinedLinkClickReference extends FunctionReferenceAdapter implements Function1 {
    public PredefinedLinkClickReference(Object obj) {
        super(1, obj, FirstLayerLinkHandler.class, "onPredefinedUIHtmlLinkClick", "onPredefinedUIHtmlLinkClick(Lcom/usercentrics/sdk/models/settings/PredefinedUIHtmlLinkType;)V", 0);
    }

    public final void handleLinkClick(@NotNull PredefinedUIHtmlLinkType predefinedUIHtmlLinkType) {
        Intrinsics.checkNotNullParameter(predefinedUIHtmlLinkType, "p0");
        ((FirstLayerLinkHandler) this.receiver).onPredefinedUIHtmlLinkClick(predefinedUIHtmlLinkType);
    }

    @Override
    public Object invoke(Object obj) {
        handleLinkClick((PredefinedUIHtmlLinkType) obj);
        return KotlinUnit.UNIT;
    }
}
