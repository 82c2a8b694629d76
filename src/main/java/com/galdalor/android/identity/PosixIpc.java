/*
 * A JNA library interface for native calls, each of which throws LastErrorException carrying the
 * native error code on failure. It also holds flag and error-code constants and the Sembuf
 * structure.
 */
package com.galdalor.android.identity;

import com.sun.jna.LastErrorException;
import com.sun.jna.Library;
import com.sun.jna.Structure;

import java.util.Arrays;
import java.util.List;

public interface PosixIpc extends Library {
    short IPC_NOWAIT = 2048;
    int NULL_SIGNAL = 0;
    short SEM_UNDO = 4096;
    int EDEADLK = 35;
    int EAGAIN = 11;
    int ESRCH = 3;

    int a(int id, int value) throws LastErrorException;

    int b(String path, int value) throws LastErrorException;

    int c() throws LastErrorException;

    int d(int id, Sembuf buffer, int count) throws LastErrorException;

    int e(String path, int value) throws LastErrorException;

    int f(int key, int count, int flags) throws LastErrorException;

    int g() throws LastErrorException;

    /**
     * Three native shorts laid out in the order getFieldOrder reports. The names in that list must
     * match the public fields exactly for JNA to map them.
     */
    final class Sembuf extends Structure {
        public short number;
        public short operation;
        public short flags;

        public List<String> fieldNames() {
            // A new list is built on each call, and getFieldOrder hands it to JNA.
            return Arrays.asList(new String[]{"number", "operation", "flags"});
        }

        @Override
        protected List<String> getFieldOrder() {
            return fieldNames();
        }
    }
}
