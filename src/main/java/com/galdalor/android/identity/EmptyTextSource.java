/*
 * Holds one shared exception instance with an empty message, and getInstance returns that same
 * object on every call.
 */
package com.galdalor.android.identity;

public final class EmptyTextSource extends FormattedErrorMessage {
   private static final BaseException instance = new EmptyTextSource();

   private EmptyTextSource() {
      super("");
   }

   public static BaseException getInstance() {
      return instance;
   }
}
