package com.galdalor.android.model;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * class holding the list of static sitemap sections. A portal sitemap, when stored as List object,
 * has a sectionIndex that is the index of the element in the SiteMapItem.items array. A number of subsections exist
 */
@Deprecated
@DoNotObfuscate public class SiteMapSections {

    /** Static string identifier of the main application menu subsection. */
    public static final String MAIN_MENU = "navroot_mainmenu";

    /** Static string identifier of the not to be shown in menu subsection. */
    public static final String NOT_IN_MENU = "navroot_notinmenu";

    // This class is statically accessed.
    private SiteMapSections() {
    }
}
