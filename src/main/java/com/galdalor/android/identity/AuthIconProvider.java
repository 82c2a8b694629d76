package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;

import org.jetbrains.annotations.Nullable;

public final class AuthIconProvider
  extends LambdaBase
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
    if (!AuthenticationJourney.isBackgroundHidden(journey))
    {
      DrawableProvider drawableProvider = journey.getComponent().getIcon();
      Context context = journey.requireContext();
      Intrinsics.o(context, "requireContext()");
      return drawableProvider.loadDrawable(context);
    }
    return null;
  }
}
