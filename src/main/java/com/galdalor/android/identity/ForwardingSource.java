/*
 * Base class that forwards every SourceStream call to a wrapped delegate, so a subclass overrides
 * only the calls it wants to change and can call super for the rest. The delegate is fixed at
 * construction and is also what close() closes.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public abstract class ForwardingSource implements SourceStream {
    @NotNull
    private final SourceStream delegate;

    public ForwardingSource(@NotNull SourceStream delegate) {
        KotlinIntrinsics.checkParameterNotNull(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Returns the same delegate as getDelegate; the ERROR deprecation level stops Kotlin code from
     * calling it.
     */
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "delegate", imports = {}))
    @JvmName(name = "-deprecated_delegate")
    @NotNull
    public final SourceStream deprecatedDelegate() {
        return this.delegate;
    }

    @JvmName(name = "delegate")
    @NotNull
    public final SourceStream getDelegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public long read(@NotNull Buffer2 buffer2, long j) throws IOException {
        KotlinIntrinsics.checkParameterNotNull(buffer2, "sink");
        return this.delegate.read(buffer2, j);
    }

    @Override
    @NotNull
    public Timeout3 timeout() {
        return this.delegate.timeout();
    }

    @Override
    @NotNull
    public String toString() {
        // For example, a subclass named Counting wrapping d prints as "Counting(" + d + ")".
        return getClass().getSimpleName() + "(" + this.delegate + ")";
    }
}
