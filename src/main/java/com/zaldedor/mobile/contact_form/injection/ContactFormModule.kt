package com.zaldedor.mobile.contact_form.injection

import com.zaldedor.mobile.contact_form.domain.mapper.FormCategoryRemoteMapper
import com.zaldedor.mobile.contact_form.domain.usecase.form.GetFormCategoriesUseCaseImpl
import com.zaldedor.mobile.contact_form.domain.usecase.form.SendFormUseCaseImpl
import com.zaldedor.mobile.contact_form.domain.usecase.form.categories.GetFormCategoriesUseCase
import com.zaldedor.mobile.contact_form.domain.usecase.form.send_form.SendFormUseCase
import com.zaldedor.mobile.AccountsUseCaseDefinition
import com.galdalor.android.identity.AccountsProvider
import com.galdalor.android.identity.AccountsTransactionsProvider
import com.galdalor.android.identity.FormAccountViewMapper
import com.galdalor.android.identity.RemoteItemsMapper
import org.koin.dsl.module

val contactFormModule = module {
    // single keeps one mapper instance for the whole app instead of creating a new one on each
    // lookup.
    single { FormCategoryRemoteMapper() }

    // Koin resolves each get() by type, so the parameters it fills must be declared in a loaded
    // module.
    single<GetFormCategoriesUseCase> { GetFormCategoriesUseCaseImpl(get(), get(), get()) }
    single<SendFormUseCase> { SendFormUseCaseImpl(get(), get()) }

    // The form's accounts, read only when the contact form config turns the account selector on.
    // AccountsUseCase itself is registered only inside the accounts journey's scope, so the app's
    // own definition builds it here.
    factory<AccountsProvider> {
        AccountsTransactionsProvider(AccountsUseCaseDefinition.INSTANCE.create(this, it), RemoteItemsMapper())
    }
    factory { FormAccountViewMapper() }
}
