/*
 * Abstract holder for a static dispatchEvent hook that takes a dialog action listener and an
 * optional URL.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CallbackHelper {

	// Intentionally does nothing.
	public static void dispatchEvent(@NotNull GenericAlertDialogFragment.GenericAlertDialogActionListener listener, @Nullable String url) {

	}

}
