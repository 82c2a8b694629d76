/*
 * Appendable wrapper that puts two spaces before each line written to the target. atLineStart
 * records whether the last character written was a newline, and the next write of any kind emits
 * the indent first. Null sequences are written as empty.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
   private static final String EMPTY_SEQUENCE = "";
   private static final String INDENT = "  ";
   /**
    * Starts true, so the very first write is indented.
    */
   private boolean atLineStart = true;
   private final Appendable out;

   public IndentingAppendable(Appendable out) {
      this.out = out;
   }

   @NonNull
   private CharSequence nullToEmpty(@Nullable CharSequence sequence) {
      CharSequence result = sequence;
      if(sequence == null) {
         result = "";
      }

      return result;
   }

   @Override
   public Appendable append(char c) throws IOException {
      if(this.atLineStart) {
         this.atLineStart = false;
         this.out.append("  ");
      }

      boolean newLine = false;
      // 10 is '\n'; only this character, not '\r', marks the end of a line.
      if(c == 10) {
         newLine = true;
      }

      this.atLineStart = newLine;
      this.out.append(c);
      return this;
   }

   @Override
   public Appendable append(@Nullable CharSequence sequence) throws IOException {
      CharSequence text = this.nullToEmpty(sequence);
      return this.append(text, 0, text.length());
   }

   @Override
   public Appendable append(@Nullable CharSequence sequence, int start, int end) throws IOException {
      CharSequence text = this.nullToEmpty(sequence);
      // Even an empty range (start == end) consumes the indent and leaves atLineStart false.
      if(this.atLineStart) {
         this.atLineStart = false;
         this.out.append("  ");
      }

      boolean endsWithNewLine;
      // Only the last character of the range is checked, so newlines inside it get no indent:
      // "a\nb" comes out as two spaces, then "a\nb", with nothing before b.
      if(end > start && text.charAt(end - 1) == 10) {
         endsWithNewLine = true;
      } else {
         endsWithNewLine = false;
      }

      this.atLineStart = endsWithNewLine;
      this.out.append(text, start, end);
      return this;
   }
}
