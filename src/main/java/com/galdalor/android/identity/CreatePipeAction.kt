/*
 * Creates an Android pipe: element zero reads, element one writes.
 */
package com.galdalor.android.identity

import android.os.ParcelFileDescriptor

class CreatePipeAction {
    fun invoke(): Array<ParcelFileDescriptor?> {
        return ParcelFileDescriptor.createPipe()

    }
}
