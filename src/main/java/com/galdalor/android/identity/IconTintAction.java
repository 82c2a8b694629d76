package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

public final class IconTintAction extends Lambda implements Function2 {
    public static final IconTintAction INSTANCE = new IconTintAction();

    public IconTintAction() {
        super(2);
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        this.invoke((Drawable)drawable, (Context)context);
        return KotlinUnit.UNIT;
    }

    /**
     * Tints the drawable in place with iconTextColor resolved against the given context, so the
     * colour follows that context's theme.
     */
    public final void invoke(@NotNull Drawable $this$$receiver, @NotNull Context it) {
        Intrinsics.p($this$$receiver, "$this$$receiver");
        Intrinsics.p(it, "it");
        $this$$receiver.setTint((new ColorSpec.Attribute(com.galdalor.android.retail.app.common.R.attr.iconTextColor)).resolveColor(it));
    }
}
