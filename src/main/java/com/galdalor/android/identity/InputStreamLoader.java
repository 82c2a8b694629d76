package com.galdalor.android.identity;

import android.content.Context;

import java.io.InputStream;

public final class InputStreamLoader extends StreamLoader {

   public InputStreamLoader(Context context) {
      super(context, InputStream.class);
      // Passes InputStream.class so the base loader is bound to that type.
   }
}
