/*
 * A two-argument callback that parses one zip extra field and stores up to three times, in
 * milliseconds, into the LongHolders supplied at construction. Only header ID 0x5455 is handled;
 * any other ID reads nothing and leaves the reader where it was. A flag byte decides which times
 * follow and how many bytes the field must hold.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public final class ExtendedTimestampParser extends BaseLambda implements BinaryFunction {
   final LongHolder modifyTime;
   final LongHolder accessTime;
   final LongHolder createTime;
   final ZipReader input;

   public final void parseExtra(int headerID, long dataSize) {
      try {
         // 0x5455: extended timestamp extra field
         if (headerID == 21589) {
            // Even the flag byte alone needs one byte of data.
            if (dataSize < 1L) {
               throw new IOException("bad zip: extended timestamp extra too short");
            }

            int flags = this.input.readByte() & 255;
            boolean modtime = (flags & 1) == 1;
            boolean acctime = (flags & 2) == 2;
            boolean cretime = (flags & 4) == 4;
            // The flag byte takes 1 byte and each present time a 4-byte little-endian seconds
            // value; for example, flags 0b101 (modify and create) need 1 + 4 + 4 = 9 bytes.
            long required = modtime ? 5L : 1L;
            if (acctime) {
               required += 4L;
            }

            if (cretime) {
               required += 4L;
            }

            // The size check comes before any time is read, so a short field leaves all three
            // holders unchanged.
            if (dataSize < required) {
               throw new IOException("bad zip: extended timestamp extra too short");
            } else {
               if (modtime) {
                  // The int is widened to long before multiplying by 1000L, so the milliseconds
                  // value cannot overflow.
                  this.modifyTime.value = this.input.readIntLe() * 1000L;
               }

               if (acctime) {
                  this.accessTime.value = this.input.readIntLe() * 1000L;
               }

               if (cretime) {
                  this.createTime.value = this.input.readIntLe() * 1000L;
               }

            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions, including the IOExceptions above, leave here unwrapped even though
         // the method declares none.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public Object invoke(Object headerId, Object dataSize) {
      // Both arguments arrive boxed, and any Number is accepted; the result is always the shared
      // Unit value.
      this.parseExtra(((Number) headerId).intValue(), ((Number) dataSize).longValue());
      return UnitValue.INSTANCE;
   }

   public ExtendedTimestampParser(ZipReader input, LongHolder modifyTime, LongHolder accessTime, LongHolder createTime) {
      super(2);
      this.input = input;
      this.modifyTime = modifyTime;
      this.accessTime = accessTime;
      this.createTime = createTime;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
