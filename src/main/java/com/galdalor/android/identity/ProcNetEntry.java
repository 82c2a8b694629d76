/*
 * Parses a row's three hexadecimal fields into numbers; any non-hex field throws
 * NumberFormatException.
 */
package com.galdalor.android.identity;

public final class ProcNetEntry {
    long localAddress;
    int localPort;

    public ProcNetEntry(String sl, String localAddress2, String localPort2) {
        Integer.parseInt(sl, 16);
        this.localAddress = Long.parseLong(localAddress2, 16);
        this.localPort = Integer.parseInt(localPort2, 16);
    }

}
