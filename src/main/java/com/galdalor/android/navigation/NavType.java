package com.galdalor.android.navigation;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * How the target of a navigation event relates to its origin in the site map.
 */
@DoNotObfuscate
public enum NavType {
    SELF,
    PARENT,
    CHILD,
    SIBLING,
    ROOT,
    ROOT_ANCESTOR,
    EXTERNAL,
    OTHER,
    NONE
}
