/*
 * A no-argument function that returns ArrowIconProvider's copy icon. It builds the icon with the
 * context it gets from the held UCControllerId each time it is invoked.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.usercentrics.sdk.ui.components.UCControllerId;

import org.jetbrains.annotations.Nullable;

public final class ControllerIconProvider extends LambdaBase implements NoArgBlock {

    final UCControllerId controllerId;

    public ControllerIconProvider(UCControllerId controllerId) {
        super(0);
        this.controllerId = controllerId;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        ArrowIconProvider INSTANCE = ArrowIconProvider.INSTANCE;
        // The context is fetched on every invoke rather than stored, so the drawable always comes
        // from the controller's current context.
        Context context = this.controllerId.getContext();
        NullChecks.checkValue(context, "context");
        return INSTANCE.getCopyIcon(context);
    }

}
