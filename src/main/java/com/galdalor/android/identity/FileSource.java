/*
 * An ObjectResource backed by a File, which is handed unchanged to the superclass.
 */
package com.galdalor.android.identity;

import java.io.File;

public final class FileSource extends ObjectResource {

	public FileSource(File file) {
		super(file);
	}
}
