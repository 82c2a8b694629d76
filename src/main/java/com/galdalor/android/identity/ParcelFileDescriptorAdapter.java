/*
 * Adapts ParcelFileDescriptor to a generic open/close contract: open wraps a File in a descriptor
 * using a fixed mode flag, close releases it, and getDataClass reports the type handled.
 */
package com.galdalor.android.identity;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorAdapter implements ViewModelFactoryConfig {
    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close(Object obj) throws IOException {
        // The cast throws ClassCastException if given anything other than a ParcelFileDescriptor.
        closeDescriptor((ParcelFileDescriptor) obj);
    }

    public void closeDescriptor(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }

    @Override
    public ParcelFileDescriptor open(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }
}
