/*
 * Byte Buddy JavaDispatcher proxy: valueOf maps to a static valueOf method, and toArray creates an
 * array of the proxied type with the given size.
 */
package com.galdalor.android.identity;

import net.bytebuddy.utility.dispatcher.JavaDispatcher;

public interface ArrayProxy {
    @JavaDispatcher.IsStatic
    @JavaDispatcher.Proxied("valueOf")
    Object valueOf(String name);

    @JavaDispatcher.Container
    @JavaDispatcher.Proxied("toArray")
    Object[] toArray(int size);
}
