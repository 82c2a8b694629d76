/*
 * A marker that extends Android's IInterface and adds no methods of its own.
 */
package com.galdalor.android.identity;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
