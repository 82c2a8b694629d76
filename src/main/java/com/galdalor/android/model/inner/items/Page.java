/*
 * Marker interface with no members that tags a type as a page.
 */
package com.galdalor.android.model.inner.items;

import com.galdalor.android.core.utils.DoNotObfuscate;

@Deprecated
@DoNotObfuscate
public interface Page {
}
