/*
 * Specializes StreamLoader to InputStream by passing the context and that target class to the
 * parent constructor.
 */
package com.galdalor.android.identity;

import android.content.Context;

import java.io.InputStream;

public final class InputStreamLoader extends StreamLoader {

   public InputStreamLoader(Context context) {
      super(context, InputStream.class);
   }
}
