package com.galdalor.android.identity;

import java.io.EOFException;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * A forwarding sink that suppresses any errors thrown by the delegate sink.
 */
public final class ErrorSuppressingSink extends ForwardingSink {
	/**
	 * Called with the first IOException from the delegate; because every operation checks failed
	 * first, it runs at most once per sink.
	 */
	@NotNull
	private final SingleArgBlock onException;
	/**
	 * Set by the first failed write, flush or close and never cleared.
	 */
	private boolean failed;

	/**
	 * @param onException Error handler invoked when an exception is caught.
	 */
	public ErrorSuppressingSink(@NotNull LogSink delegate, @NotNull SingleArgBlock onException) {
		Intrinsics.checkNotNullParameter(delegate, "delegate");
		Intrinsics.checkNotNullParameter(onException, "onException");
		super(delegate);
		this.onException = onException;
	}

	@NotNull
	public final SingleArgBlock getOnException() {
		return this.onException;
	}

	@Override
	public void write(@NotNull Buffer2 source, long byteCount) throws EOFException {
		Intrinsics.checkNotNullParameter(source, "source");
		if (failed) {
			// Skipping still consumes the bytes from source, so callers see the write as done
			// while nothing reaches the delegate.
			source.skip(byteCount);
		} else {
			try {
				super.write(source, byteCount);
			} catch (IOException e) {
				this.failed = true;
				// Only IOException is swallowed; runtime exceptions from the delegate still
				// propagate.
				this.onException.invoke(e);
			}
		}
	}

	@Override
	public void flush() {
		if (!this.failed) {
			try {
				super.flush();
			} catch (IOException e) {
				this.failed = true;
				this.onException.invoke(e);
			}
		}
	}

	@Override
	public void close() {
		// After a failure, close skips the delegate entirely, including the delegate's own close.
		if (!this.failed) {
			try {
				super.close();
			} catch (IOException e) {
				this.failed = true;
				this.onException.invoke(e);
			}
		}
	}
}
