package com.galdalor.android.business.journey.workspaces.view

import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.WorkspaceSelectorErrorUiData
import com.galdalor.android.identity.WorkspaceSelectorScreenConfiguration

/** The workspace selector's error view data: its configuration's UI data mapper's error view. */
internal val WorkspaceSelectorScreenConfiguration.errorUiData: WorkspaceSelectorErrorUiData
    get() = uiDataMapper.errorView

/** Sets the icon's colour (null: the drawable's own), as Java callers do through the property's setter. */
internal fun IconView.setIconColor(color: Int?) {
    iconColor = color
}
