/*
 * A callback interface whose one method is handed a non-null Channel.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface Listener2 {
   void onEvent(@NonNull Channel channel);
}
