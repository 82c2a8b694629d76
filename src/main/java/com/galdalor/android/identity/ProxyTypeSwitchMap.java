/*
 * Maps a Proxy.Type ordinal to a switch case number: DIRECT is 1, HTTP is 2, and any other type,
 * such as SOCKS, stays 0.
 */
package com.galdalor.android.identity;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] is = new int[Proxy.Type.values().length];
        is[Proxy.Type.DIRECT.ordinal()] = 1;
        is[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = is;
    }
}
