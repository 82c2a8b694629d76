/*
 * A stateless two-argument lambda, shared through INSTANCE, that tints a drawable with the
 * iconTextColor theme color. ProfileMenuSectionBuilder pairs it with the security-and-privacy
 * settings icon.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityItemIconTint extends Lambda implements Function2 {
  public static final SecurityItemIconTint INSTANCE = new SecurityItemIconTint();

  public SecurityItemIconTint() {
    super(2);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    invoke((Drawable) p1, (Context) p2);
    return Unit.INSTANCE;
  }

  /**
   * A null drawable or Context throws through the Kotlin intrinsics. Otherwise the color is looked
   * up from that Context's theme on every call.
   */
  public final void invoke(@NotNull Drawable $this$$receiver, @NotNull Context it) {
    Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
    Intrinsics.checkNotNullParameter(it, "it");
    $this$$receiver.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconTextColor).resolveColor(it));
  }
}
