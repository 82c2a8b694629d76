/*
 * Decodes ParcelFileDescriptor sources through a wrapped downsampler. handles and decode cast the
 * generic source and delegate to canHandle and decodeBitmap. canHandle applies a
 * manufacturer-specific size cap first, so on the matched devices an oversized descriptor is
 * rejected before the downsampler is consulted.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class ParcelFileDescriptorBitmapDecoder implements SourceDecoder {
   private static final int MAXIMUM_FILE_BYTE_SIZE_FOR_FILE_DESCRIPTOR_DECODER = 536870912;
   private final com.bumptech.glide.load.resource.bitmap.k downsampler;

   public ParcelFileDescriptorBitmapDecoder(com.bumptech.glide.load.resource.bitmap.k downsampler) {
      this.downsampler = downsampler;
   }

   // Huawei and Honor devices only decode descriptors up to 512 MiB.
   private boolean isWithinSizeLimit(@NonNull ParcelFileDescriptor descriptor) {
      String manufacturer = Build.MANUFACTURER;
      boolean isHuawei = "HUAWEI".equalsIgnoreCase(manufacturer);
      boolean withinLimit = true;
      // Both manufacturer strings are matched in any letter case. Every other device returns true
      // without checking size.
      if (!isHuawei && !"HONOR".equalsIgnoreCase(manufacturer)) {
         return true;
      } else {
         // The test is strictly greater-than, so a file of exactly 536870912 bytes passes. A
         // descriptor whose getStatSize returns -1 (not a regular file) also passes.
         if (descriptor.getStatSize() > 536870912L) {
            withinLimit = false;
         }

         return withinLimit;
      }
   }

   @Override
   public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
      // The unchecked cast means a source that is not a ParcelFileDescriptor throws
      // ClassCastException rather than returning false.
      return this.canHandle((ParcelFileDescriptor) source, options);
   }

   @Override
   @Nullable
   public DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
      return this.decodeBitmap((ParcelFileDescriptor) source, width, height, options);
   }

   @Nullable
   public DecodedResource decodeBitmap(@NonNull ParcelFileDescriptor descriptor, int width, int height, @NonNull DecodeOptions options) throws IOException {
      return this.downsampler.d(descriptor, width, height, options);
   }

   public boolean canHandle(@NonNull ParcelFileDescriptor descriptor, @NonNull DecodeOptions options) {
      boolean canHandle;
      // Short-circuit evaluation: the downsampler's r is called only when the size check passes.
      if (this.isWithinSizeLimit(descriptor) && this.downsampler.r(descriptor)) {
         canHandle = true;
      } else {
         canHandle = false;
      }

      return canHandle;
   }
}
