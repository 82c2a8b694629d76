package com.galdalor.android.identity

/**
 * The constructor is private, so instances come only from Builder.build(), which starts from
 * factory defaults created with empty lambdas.
 */
data class WorkspacesJourneyConfiguration private constructor(
    val workspacesSelectorScreenConfiguration: WorkspaceSelectorScreenConfiguration,
    val workspacesSwitcherScreenConfiguration: WorkspaceSwitcherScreenConfiguration
) {
    class Builder : BaseBuilder() {

        /**
         * Provide a new [WorkspaceSelectorScreenConfiguration] object to customise the Workspace Selector screen.
         */
        var workspacesSelectorScreenConfiguration = WorkspaceSelectorScreenConfiguration {}

        /**
         * Provide a new [WorkspaceSwitcherScreenConfiguration] object to customise the Workspace Switcher screen.
         */
        var workspacesSwitcherScreenConfiguration = WorkspaceSwitcherScreenConfiguration {}

        /**
         * Copies the current property values; reassigning them afterwards doesn't change this
         * result.
         */
        fun build(): WorkspacesJourneyConfiguration {
            return WorkspacesJourneyConfiguration(
                workspacesSelectorScreenConfiguration,
                workspacesSwitcherScreenConfiguration
            )
        }
    }
}
