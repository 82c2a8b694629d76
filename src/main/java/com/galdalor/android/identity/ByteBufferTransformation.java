/*
 * Converts a resource whose content is a ByteBufferSource into a ByteArrayResource holding that
 * buffer's bytes. Any other content type fails the cast.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ByteBufferTransformation implements ResourceConverter {
    @Nullable
    @Override
    public Resource convert(@NonNull Resource resource, @NonNull RequestOptions requestOptions) {
        return new ByteArrayResource(ByteBuffers.toByteArray(((ByteBufferSource) resource.get()).getBuffer()));
    }
}
