/*
 * StreamLoader bound to ParcelFileDescriptor; the raw double cast lets that class pass as
 * Class<Object>.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptorSerializer extends StreamLoader {

    public ParcelFileDescriptorSerializer(Context context) {
        super(context, (Class<Object>) (Class) ParcelFileDescriptor.class);
    }
}
