/*
 * Builds a new ContentState4 on each invoke from the screen model's current consent storage value
 * and its configuration, so every call reads both afresh.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ContentStateFactory extends Lambda implements Function0 {
    final UsercentricsDependencies screenModel;

    public ContentStateFactory(UsercentricsDependencies screenModel) {
        super(0);
        this.screenModel = screenModel;
    }

    @Override
    @NotNull
    public final ContentState4 invoke() {
        return new ContentState4((ConsentStorage) this.screenModel.getConsentStorage().getValue(), this.screenModel.getConfiguration());
    }
}
