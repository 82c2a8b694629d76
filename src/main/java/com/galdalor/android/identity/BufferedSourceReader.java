/*
 * Reader over a ByteSource that puts off choosing a charset until the first read. It then decodes
 * through a lazily created InputStreamReader kept in delegate. close marks the reader closed, so
 * every later read fails with "Stream closed".
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BufferedSourceReader extends Reader {
	@NotNull
	private final ByteSource source;
	@NotNull
	private final Charset charset;
	@Nullable
	private Reader delegate;
	private boolean closed;

	public BufferedSourceReader(@NotNull ByteSource source, @NotNull Charset charset) {
		Intrinsics.checkNotNullParameter(source, "source");
		Intrinsics.checkNotNullParameter(charset, "charset");
		this.source = source;
		this.charset = charset;
	}

	@Override
	public void close() throws IOException {
		// Set before anything else, so reads fail even if closing the delegate or the source
		// throws.
		this.closed = true;
		Reader reader = this.delegate;
		KotlinUnit closedDelegate;
		if (reader == null) {
			closedDelegate = null;
		} else {
			reader.close();
			closedDelegate = KotlinUnit.UNIT;
		}

		// Without a delegate reader the source itself still has to be closed.
		if (closedDelegate == null) {
			this.source.close();
		}

	}

	@Override
	public int read(@NotNull char[] cbuf, int off, int len) throws IOException {
		Intrinsics.checkNotNullParameter(cbuf, "cbuf");
		if (this.closed) {
			throw new IOException("Stream closed");
		} else {
			Reader reader = this.delegate;
			if (reader == null) {
				// Built once, on the first read. The charset comes from readBomAsCharset on the
				// source, with the configured charset passed along, and every later read reuses
				// this reader.
				reader = new InputStreamReader(this.source.inputStream(), CharsetDetection.readBomAsCharset(this.source, this.charset));
				this.delegate = reader;
			}

			return reader.read(cbuf, off, len);
		}
	}
}
