/*
 * Stateless tint callback for the contact menu icon. It sets the drawable's tint to the color that
 * the context's theme resolves for the iconTextColor attribute.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactIconTint extends Lambda implements Function2 {
    /**
     * Holds no state, so this one instance is shared wherever the contact icon is tinted.
     */
    public static final ContactIconTint INSTANCE = new ContactIconTint();

    public ContactIconTint() {
        super(2);
    }

    @Override
    public Object invoke(Object drawable, Object context) {
        invoke((Drawable) drawable, (Context) context);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
        Intrinsics.checkNotNullParameter(context, "it");
        // The color is resolved from the given context on every call, so the tint follows that
        // context's current theme.
        drawable.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconTextColor).resolveColor(context));
    }
}
