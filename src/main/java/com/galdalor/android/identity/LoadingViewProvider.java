package com.galdalor.android.identity;

import com.galdalor.android.design.icon.IconButtonLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the loading indicator that sits over the icon button. findViewById returns null if the
 * layout has no such view.
 */
public final class LoadingViewProvider extends Lambda<CircularProgressIndicator> implements Function0<CircularProgressIndicator> {
    final IconButtonLayout layout;

    public LoadingViewProvider(IconButtonLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final CircularProgressIndicator invoke() {
        return (CircularProgressIndicator) this.layout.findViewById(com.galdalor.android.design.R.id.loading_indicator);
    }
}
