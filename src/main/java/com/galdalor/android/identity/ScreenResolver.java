package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ScreenResolver {
   /**
    * Must return a response for any identity. Null is not allowed.
    */
   @NotNull
   HttpResponse2 resolve(@NotNull String screenIdentity);
}
