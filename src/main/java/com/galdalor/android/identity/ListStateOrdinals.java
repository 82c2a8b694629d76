/*
 * Maps ListState ordinals to the case numbers 1, 2 and 3 for Empty, ErrorInitial and NoInternet;
 * every other state keeps 0.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.core.list.ListState;

// Ordinal lookup table used by switches over ListState.
public abstract class ListStateOrdinals {
	public static final int[] $SwitchMap$com$backbase$engagementchannels$core$list$ListState;

	static {
		int[] map = new int[ListState.values().length];
		try {
			// Each entry is guarded, so a constant absent at runtime leaves its slot at 0 instead
			// of failing class initialisation.
			map[ListState.Empty.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[ListState.ErrorInitial.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[ListState.NoInternet.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$backbase$engagementchannels$core$list$ListState = map;
	}
}
