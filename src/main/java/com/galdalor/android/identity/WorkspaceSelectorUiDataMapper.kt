package com.galdalor.android.identity

/**
 * Data class providing customizable UI data for the workspace selector.
 *
 * @property errorView The UI data for the error view.
 */
data class WorkspaceSelectorUiDataMapper private constructor(
    val errorView: WorkspaceSelectorErrorUiData
) {

    class WorkspaceSelectorUiDataMapperBuilder : BaseBuilder() {
        /**
         * The default comes from an empty configuration block, so build() works without setting
         * this.
         */
        var errorView: WorkspaceSelectorErrorUiData = WorkspaceSelectorErrorUiDataMapper {}

        fun build() = WorkspaceSelectorUiDataMapper(errorView)
    }
}

/**
 * Builds a [WorkspaceSelectorUiDataMapper] from the builder defaults changed by [initializer].
 */
public fun WorkspaceSelectorUiDataMapper(
    initializer: WorkspaceSelectorUiDataMapper.WorkspaceSelectorUiDataMapperBuilder.() -> Unit,
): WorkspaceSelectorUiDataMapper = WorkspaceSelectorUiDataMapper.WorkspaceSelectorUiDataMapperBuilder().apply(initializer).build()
