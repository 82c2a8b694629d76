package com.galdalor.android.identity

/**
 * The private constructor means instances come only from the builder.
 */
internal data class WorkspaceSwitcherUiDataMapper private constructor(
    val errorView: ErrorView
) {

    internal class WorkspaceSwitcherUiDataMapperBuilder : BaseBuilder() {
        /**
         * Used when the builder's errorView is left unset.
         */
        var errorView: ErrorView = WorkspaceSwitcherErrorUiDataMapper { }

        fun build(): WorkspaceSwitcherUiDataMapper {
            return WorkspaceSwitcherUiDataMapper(
                errorView
            )
        }
    }
}
