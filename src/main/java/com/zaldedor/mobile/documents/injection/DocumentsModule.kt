/*
 * Registers the documents feature with Koin, binding both item mappers and the documents use case
 * as singletons.
 */
package com.zaldedor.mobile.documents.injection

import com.zaldedor.mobile.documents.domain.mapper.DocumentItemRemoteMapper
import com.zaldedor.mobile.documents.domain.usecase.GetDocumentsUseCaseImpl
import com.zaldedor.mobile.documents.domain.usecase.document.GetDocumentsUseCase
import com.zaldedor.mobile.documents.presentation.mapper.DocumentItemViewMapper
import com.galdalor.android.commonclient.api.CommonClientApi
import org.koin.dsl.module

val documentsModule = module {
    single { DocumentItemRemoteMapper() }
    single { DocumentItemViewMapper() }

    single<GetDocumentsUseCase> {
        // CommonClientApi must be declared in another Koin module, or resolving the use case fails
        // on first request.
        GetDocumentsUseCaseImpl(
            get<CommonClientApi>(),
            get<DocumentItemRemoteMapper>(),
        )
    }
}
