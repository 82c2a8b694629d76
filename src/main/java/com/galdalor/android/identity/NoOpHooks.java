/*
 * Static hooks whose bodies are all empty, so every call ignores its argument and has no effect.
 */
package com.galdalor.android.identity;

public final class NoOpHooks {

    public static void setTag(String tag) {
    }

    public static void setDepth(int value) {
    }

    public static void reset() {
    }

    public static void release() {
    }

    public static void setState(int value) {
    }

    public static void setPriority(int value) {
    }
}
