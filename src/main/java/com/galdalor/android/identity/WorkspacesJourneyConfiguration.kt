package com.galdalor.android.identity

/**
 * The constructor is private, so instances come only from Builder.build(), which starts from
 * factory defaults created with empty lambdas.
 */
data class WorkspacesJourneyConfiguration private constructor(
    val workspacesSelectorScreenConfiguration: WorkspaceSelectorScreenConfiguration,
    val workspacesSwitcherScreenConfiguration: WorkspaceSwitcherScreenConfiguration
) {
    class Builder : ConfigurationBuilderBase<WorkspacesJourneyConfiguration>() {

        /**
         * Provide a new [WorkspaceSelectorScreenConfiguration] object to customise the Workspace Selector screen.
         */
        var workspacesSelectorScreenConfiguration = WorkspaceSelectorConfigFactory.create {}

        /**
         * Provide a new [WorkspaceSwitcherScreenConfiguration] object to customise the Workspace Switcher screen.
         */
        var workspacesSwitcherScreenConfiguration = WorkspaceSwitcherConfigFactory.create {}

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
