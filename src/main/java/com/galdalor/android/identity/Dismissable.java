/*
 * Single-method interface for anything that can be dismissed.
 */
package com.galdalor.android.identity;

public interface Dismissable {

	void dismiss();

}
