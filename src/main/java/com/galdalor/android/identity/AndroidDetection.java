/*
 * Decides once, when the class loads, whether the Android runtime is present by trying to load
 * android.os.Build, and exposes the cached answer.
 */
package com.galdalor.android.identity;

public abstract class AndroidDetection {

    private static final boolean ANDROID_DETECTED;

    static {
        Object result;
        // Any Throwable from Class.forName, such as ClassNotFoundException on a plain JVM, is
        // wrapped as a failure result rather than escaping the static initializer.
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            result = ResultWrapper.constructorImpl(Class.forName("android.os.Build"));
        } catch (Throwable th) {
            ResultWrapper.Companion companion2 = ResultWrapper.Companion;
            result = ResultWrapper.constructorImpl(ResultKt.createFailure(th));
        }
        ANDROID_DETECTED = !ResultWrapper.isFailure(result);
    }

    public static final boolean isAndroidDetected() {
        return ANDROID_DETECTED;
    }
}
