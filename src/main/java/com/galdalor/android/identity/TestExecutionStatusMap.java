/*
 * Fills the table at class load with SUCCESSFUL as 1, ABORTED as 2 and FAILED as 3, and leaves any
 * other status at 0. Each entry sits in its own try, so a status missing at run time skips only
 * that entry.
 */
package com.galdalor.android.identity;

import org.junit.platform.engine.TestExecutionResult;

// Maps TestExecutionResult.Status ordinals to switch case indices.
public abstract class TestExecutionStatusMap {
	static final int[] $SwitchMap$org$junit$platform$engine$TestExecutionResult$Status = new int[TestExecutionResult.Status.values().length];

	static {
		try {
			$SwitchMap$org$junit$platform$engine$TestExecutionResult$Status[TestExecutionResult.Status.SUCCESSFUL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$org$junit$platform$engine$TestExecutionResult$Status[TestExecutionResult.Status.ABORTED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$org$junit$platform$engine$TestExecutionResult$Status[TestExecutionResult.Status.FAILED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
}
