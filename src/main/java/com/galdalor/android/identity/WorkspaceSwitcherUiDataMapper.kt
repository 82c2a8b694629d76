/*
 * Holds the workspace switcher's error view UI data. The same-named top-level function applies a
 * caller's block to a fresh builder, then calls build.
 */
package com.galdalor.android.identity

data class WorkspaceSwitcherUiDataMapper private constructor(
    val errorView: WorkspaceSelectorErrorUiData
) {

    class WorkspaceSwitcherUiDataMapperBuilder : BaseBuilder() {
        /**
         * Used when the initializer leaves errorView unset; each builder creates its own default
         * instance.
         */
        var errorView: WorkspaceSelectorErrorUiData = WorkspaceSelectorErrorUiDataMapper { }

        fun build(): WorkspaceSwitcherUiDataMapper {
            return WorkspaceSwitcherUiDataMapper(
                errorView
            )
        }
    }
}

/**
 * Builds a [WorkspaceSwitcherUiDataMapper] from the builder defaults changed by [initializer].
 */
public fun WorkspaceSwitcherUiDataMapper(
    initializer: WorkspaceSwitcherUiDataMapper.WorkspaceSwitcherUiDataMapperBuilder.() -> Unit,
): WorkspaceSwitcherUiDataMapper = WorkspaceSwitcherUiDataMapper.WorkspaceSwitcherUiDataMapperBuilder().apply(initializer).build()
