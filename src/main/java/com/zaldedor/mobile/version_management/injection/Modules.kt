/*
 * Registers VersionManagementUseCaseImpl as one shared instance, built with an injected dependency
 * and resolvable as VersionManagementUseCase.
 */
package com.zaldedor.mobile.version_management.injection

import com.zaldedor.mobile.version_management.usecase.VersionManagementUseCase
import com.zaldedor.mobile.version_management.usecase.VersionManagementUseCaseImpl
import org.koin.dsl.bind
import org.koin.dsl.module

val versionManagementModule = module {
    single { VersionManagementUseCaseImpl(get()) } bind VersionManagementUseCase::class
}
