package com.zaldedor.mobile.contact_form.injection

import com.zaldedor.mobile.contact_form.domain.mapper.FormCategoryRemoteMapper
import com.zaldedor.mobile.contact_form.domain.usecase.form.GetFormCategoriesUseCaseImpl
import com.zaldedor.mobile.contact_form.domain.usecase.form.SendFormUseCaseImpl
import com.zaldedor.mobile.contact_form.domain.usecase.form.categories.GetFormCategoriesUseCase
import com.zaldedor.mobile.contact_form.domain.usecase.form.send_form.SendFormUseCase
import org.koin.dsl.module

val contactFormModule = module {
    // single keeps one mapper instance for the whole app instead of creating a new one on each
    // lookup.
    single { FormCategoryRemoteMapper() }

    // Koin resolves each get() by type, so the parameters it fills must be declared in a loaded
    // module.
    single<GetFormCategoriesUseCase> { GetFormCategoriesUseCaseImpl(get(), get(), get()) }
    single<SendFormUseCase> { SendFormUseCaseImpl(get(), get()) }
}
