/*
 * Declares lifecycle hooks and error-reporting methods, each taking a Function0, plus a Factory
 * companion that builds reporters. The Factory holds one static Function1 that starts as
 * DefaultFactory.INSTANCE and can be replaced through setFactory. create passes a class object to
 * whichever function is current and casts the result to ErrorReporter3.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ErrorReporter3 {
    public static final @NotNull Factory Companion = Factory.instance;

    void onDestroy(@NotNull Function0 function0);

    void onPause(@NotNull Function0 function0);

    void onResume(@NotNull Function0 function0);

    void onStart(@NotNull Function0 function0);

    void onStop(@NotNull Function0 function0);

    void reportCancellation(@NotNull Throwable th, @NotNull Function0 function0);

    void reportError(@NotNull Throwable th, @NotNull Function0 function0);

    void reportFailure(@NotNull Throwable th, @NotNull Function0 function0);

    void reportTimeout(@NotNull Throwable th, @NotNull Function0 function0);

    void reportWarning(@NotNull Throwable th, @NotNull Function0 function0);

    final class Factory {
        static final Factory instance;

        @NotNull
        private static Function1 factory;

        static {
            // Runs once when the class loads, so getFactory returns the default before any
            // setFactory call.
            Factory state = new Factory();
            instance = state;
            factory = DefaultFactory.INSTANCE;
        }

        private Factory() {
        }

        @NotNull
        public final Function1 getFactory() {
            return factory;
        }

        public final <T> ErrorReporter3 create() {
            Function1 currentFactory = getFactory();
            Intrinsics.reifiedOperationMarker(4, "T");
            return (ErrorReporter3) currentFactory.invoke(Reflection.getOrCreateKotlinClass(Object.class));
        }

        /**
         * The new function is used by every later create call; a null argument is rejected by the
         * check.
         */
        public final void setFactory(@NotNull Function1 function1) {
            Intrinsics.checkNotNullParameter(function1, "<set-?>");
            factory = function1;
        }
    }
}
