/*
 * Fills the lookup once at class load: only B2B gets 1 and every other brand stays 0.
 * NoSuchFieldError is swallowed, so a Brand without B2B at run time leaves the table all zeros.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;

// Maps Brand ordinals to switch case indices.
public abstract class BrandSwitchMapHolder2 {
	public static final int[] $SwitchMap$com$zaldedor$mobile$common$utils$Brand;

	static {
		int[] map = new int[Brand.values().length];
		try {
			map[Brand.B2B.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$zaldedor$mobile$common$utils$Brand = map;
	}
}
