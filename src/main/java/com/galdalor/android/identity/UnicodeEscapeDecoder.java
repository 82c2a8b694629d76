/*
 * Shared replacement callback for NotificationViews' decimal entity regex, turning each
 * MatchResult into the text of the character it encodes.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnicodeEscapeDecoder extends Lambda implements Function1 {
   public static final UnicodeEscapeDecoder instance = new UnicodeEscapeDecoder();

   public UnicodeEscapeDecoder() {
      super(1);
   }

   @NotNull
   public final CharSequence decodeUnicode(@NotNull MatchResult unicode) {
      Intrinsics.checkNotNullParameter(unicode, "unicode");
      // Receives one matched entity, such as "&#65;", and returns its decoded text, here "A".
      return NotificationViews.decodeNumericEntity(unicode.getValue());
   }

   @Override
   public Object invoke(Object o) {
      // The cast lets the regex replace call this as a plain function; any argument that is not a
      // MatchResult throws ClassCastException.
      return decodeUnicode((MatchResult) o);
   }
}
