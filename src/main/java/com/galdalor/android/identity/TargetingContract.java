package com.galdalor.android.identity;

import com.galdalor.android.rendering.android.NativeContract;

/**
 * What a targeting view may ask of its renderer: to select an alternative (again, after an error).
 */
public interface TargetingContract extends NativeContract {

    void selectAlternative();
}
