package com.galdalor.android.identity;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.platform.win32.WinBase;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinNT;
import com.sun.jna.win32.StdCallLibrary;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.agent.utility.nullability.MaybeNull;

/**
 * Native Win32 synchronization functions.
 */
public interface WinSyncLibrary extends StdCallLibrary {
    /**
     * Full access mask for a semaphore object, meant for the dwDesiredAccess argument of
     * openSemaphore. Every method here uses the stdcall convention inherited from StdCallLibrary,
     * which Win32 functions expect. JNA passes arguments by position, so parameter order and types
     * must match the native signatures exactly.
     */
    int SEMAPHORE_ALL_ACCESS = 0x001F0003;

    /**
     * Create new semaphore.
     *
     * @param lpSemaphoreAttributes semaphore attributes
     * @param lInitialCount          the initial counter
     * @param lMaximumCount         the maximum counter
     * @param lpName                the name
     * @return WINAPI handle
     */
    @MaybeNull
    WinNT.HANDLE createSemaphore(
            @MaybeNull WinBase.SECURITY_ATTRIBUTES lpSemaphoreAttributes,
            long lInitialCount,
            long lMaximumCount,
            String lpName);

    /**
     * Close handle.
     *
     * @param hObject handle
     * @return whether successful
     */
    boolean closeHandle(WinNT.HANDLE hObject);

    /**
     * Release semaphore.
     *
     * @param hSemaphore    semaphore handle
     * @param lReleaseCount      release count
     * @param lpPreviousCount    previous state
     * @return whether successful
     */
    boolean releaseSemaphore(
            WinNT.HANDLE hSemaphore,
            long lReleaseCount,
            @MaybeNull Long lpPreviousCount);

    /**
     * Open semaphore.
     *
     * @param dwDesiredAccess desired access mode
     * @param bInheritHandle    whether to inherit handle
     * @param lpName              semaphore name
     * @return handle
     */
    @MaybeNull
    WinNT.HANDLE openSemaphore(
            int dwDesiredAccess,
            boolean bInheritHandle,
            String lpName);

    /**
     * Open event.
     *
     * @param dwDesiredAccess desired access mode
     * @param bInitialState   whether to inherit handle
     * @param lpName          event name
     * @return handle
     */
    WinNT.HANDLE openEvent(
            int dwDesiredAccess,
            boolean bInitialState,
            String lpName
    );

    /**
   * Create a new mutex object.
   *
   * @param lpMutexAttributes security attributes
   * @param bInitialOwner         whether to acquire initial ownership
   * @param lpName                  mutex opaque name
   * @return handle
   */
     @MaybeNull
     WinNT.HANDLE createMutex(
        SecurityAttributes lpMutexAttributes,
        boolean bInitialOwner,
        String lpName);


    /**
     * Win32 security attributes struct.
     */
    final class SecurityAttributes extends Structure {
        /**
         * structure length.
         */
        public @MaybeNull WinDef.DWORD length;

        /**
         * security descriptor pointer.
         */
        public @MaybeNull Pointer securityDescriptor;

        /**
         * whether to inherit handle.
         */
        public boolean inherit;

        /**
         * Names of the fields in native order.
         */
        public List<String> fieldOrder() {
            // Each string must equal a field name exactly. The list order must follow the native
            // struct layout: length, then the descriptor pointer, then the inherit flag. Renaming
            // a field without updating its string here breaks the mapping.
            return Arrays.asList(new String[]{"length", "securityDescriptor", "inherit"});
        }

        @Override
        protected List<String> getFieldOrder() {
            return fieldOrder();
        }
    }

}
