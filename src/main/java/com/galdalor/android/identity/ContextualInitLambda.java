/*
 * A no-argument function that starts layout loading. It reads the context and layout settings from
 * the ActionScope. It asks the presenter to load the layout for that variant and the UI provider's
 * predefined variant. It passes a ContextualInitCallback built from the same scope, presenter and
 * provider.
 */
package com.galdalor.android.identity;

import android.content.Context;

public final class ContextualInitLambda
extends Lambda
implements Function0 {
    final SettingsRepository presenter;
    final ActionScope actionScope;
    final UsercentricsLayout uiProvider;

    public ContextualInitLambda(SettingsRepository presenter, ActionScope actionScope, UsercentricsLayout uiProvider) {
        this.presenter = presenter;
        this.actionScope = actionScope;
        this.uiProvider = uiProvider;
        super(0);
    }

    public final void invokeContextualInit() {
        Context context = ActionScope.accessContext(this.actionScope);
        LayoutSettings settings = ActionScope.accessSettings(this.actionScope);
        // When the scope has no settings, null is passed as the variant.
        this.presenter.loadLayout(context, settings != null ? settings.getVariant2() : null, this.uiProvider.toPredefinedUIVariant(), new ContextualInitCallback(this.actionScope, this.presenter, this.uiProvider));
    }

    @Override
    public Object invoke() {
        this.invokeContextualInit();
        return KotlinUnit.INSTANCE;
    }
}
