/*
 * Reads and writes string data in the app's private files, using the id as the file name, and logs
 * each value read or stored.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.StringUtils;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileCacheStore implements Marker6 {
	private static final String logTag;

	private final Context context;

	public FileCacheStore(@NonNull final Context context) {
		this.context = context;
	}

	@Nullable
	public String readData(@NonNull final String id) throws IOException {
		// If no file has that id, openFileInput throws FileNotFoundException, and this method lets
		// it propagate unchanged.
		final String data = StringUtils.getString(this.context.openFileInput(id));
		BBLogger.info(logTag, "Data: " + data + " retrieved from " + id);
		return data;
	}

	public void writeData(@NonNull final String id, @NonNull final String data) throws IOException {
		try {
			// Mode 0 is Context.MODE_PRIVATE, so each write replaces the file's whole content
			// instead of appending to it.
			final FileOutputStream fileOutputStream = this.context.openFileOutput(id, 0);

			try {
				// getBytes uses the platform default charset, which is UTF-8 on Android.
				fileOutputStream.write(data.getBytes());
				BBLogger.info(logTag, "Data: " + data + " stored on " + id);
			} catch (Throwable throwable) {
				// On a failed write, the stream is closed before the error is rethrown. A close
				// failure is attached as suppressed so the original cause is kept.
				if (fileOutputStream != null) {
					try {
						fileOutputStream.close();
					} catch (Throwable closeThrowable) {
						throwable.addSuppressed(closeThrowable);
					}
				}

				throw throwable;
			}

			fileOutputStream.close();
		} catch (final IOException iOException) {
			BBLogger.error(logTag, iOException, "ResponseCodes writing in the cache ");
			throw new IOException("ResponseCodes writing in the cache " + iOException.getMessage());
		}
	}

	static {
		logTag = "b";
	}
}
