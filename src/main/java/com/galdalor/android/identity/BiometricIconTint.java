package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton that tints a drawable with the iconTextColor theme attribute, resolved
 * against the context passed in.
 */
public final class BiometricIconTint extends Lambda implements BinaryFunction {
    public static final BiometricIconTint INSTANCE = new BiometricIconTint();

    public BiometricIconTint() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Drawable) o, (Context) o1);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        RuntimeChecks.checkNotNullParameter(drawable, "$this$$receiver");
        RuntimeChecks.checkNotNullParameter(context, "it");
        // The colour is resolved on every call from the given context and is not cached.
        drawable.setTint(new ColorSpec.Attribute(com.galdalor.android.retail.app.common.R.attr.iconTextColor).resolveColor(context));
    }
}
