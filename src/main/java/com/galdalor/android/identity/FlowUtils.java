/*
 * Static helpers that wrap a log in rje and an nqg in tje, and return a new x22 from blackhole.
 * useResource runs a block over a Closeable and closes it afterwards, whether the block returned
 * or threw.
 */
package com.galdalor.android.identity;

import java.io.Closeable;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public abstract class FlowUtils {
    @JvmName(name = "blackhole")
    @NotNull
    public static final log blackhole() {
        return new x22();
    }

    @NotNull
    public static final e92 wrapLogSink(@NotNull log sink) {
        qa9.p(sink, "<this>");
        return new rje(sink);
    }

    @NotNull
    public static final f92 wrapSource(@NotNull nqg source) {
        qa9.p(source, "<this>");
        return new tje(source);
    }

    public static final <T extends Closeable, R> R useResource(T closeable, @NotNull x88 block) {
        try {
            qa9.p(block, "block");
            Throwable thrown = null;
            Object result = null;
            try {
                result = block.invoke(closeable);
            } catch (Throwable e) {
                thrown = e;
            }
            // Close runs even when the block threw; a null closeable skips it.
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Throwable e) {
                    // A close failure is thrown only if the block succeeded; otherwise it goes to
                    // l97.a with the block's error, which stays the one thrown.
                    if (thrown == null) {
                        thrown = e;
                    } else {
                        l97.a(thrown, e);
                    }
                }
            }
            if (thrown != null) {
                throw thrown;
            }
            qa9.m(result);
            return (R) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
