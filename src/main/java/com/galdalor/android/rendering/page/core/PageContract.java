package com.galdalor.android.rendering.page.core;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.rendering.android.NativeContract;

/**
 * Contract for rendering a page.
 */
@Deprecated
@DoNotObfuscate
public interface PageContract extends NativeContract {

}
