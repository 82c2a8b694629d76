/*
 * Declares two stdcall native entry points taking a Windows handle, each returning a pointer or
 * null.
 */
package com.galdalor.android.identity;

import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinNT;
import com.sun.jna.win32.StdCallLibrary;

import net.bytebuddy.agent.utility.nullability.MaybeNull;

/**
 * Native Windows functions bound through JNA.
 */
public interface Win32NativeBindings
        extends StdCallLibrary {

    /**
     * The name is required; the four option strings may each be null.
     */
    @MaybeNull
    WinDef.LPVOID open(WinNT.HANDLE handle,
                                String name,
                                @MaybeNull String firstOption,
                                @MaybeNull String secondOption,
                                @MaybeNull String thirdOption,
                                @MaybeNull String fourthOption);

    @MaybeNull
    WinDef.LPVOID resolve(WinNT.HANDLE handle);

}
