/*
 * Yields the icon drawable for the authentication journey's background, loaded from the journey
 * component's icon resource with the journey's context. It yields null while the background is
 * hidden.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthIconProvider
  extends Lambda
  implements Function0
{
  final AuthenticationJourney journey;
  
  public AuthIconProvider(AuthenticationJourney journey)
  {
    super(0);
    this.journey = journey;
  }
  
  @Override
  @Nullable
  public final Drawable invoke()
  {
    // When the background is hidden, no component, context or drawable is touched at all, so
    // callers must accept a null icon.
    if (!AuthenticationJourney.isBackgroundHidden(journey))
    {
      IconResource drawableProvider = journey.getComponent().getIcon();
      Context context = journey.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      return drawableProvider.loadDrawable(context);
    }
    return null;
  }
}
