/*
 * Contract for fetching form categories. The sealed result is a list on success, Unauthorized, or
 * ServerError.
 */
package com.zaldedor.mobile.contact_form.domain.usecase.form.categories

import com.zaldedor.mobile.contact_form.domain.model.FormCategory

interface GetFormCategoriesUseCase {

    suspend fun getFormCategories(): GetFormCategoriesResult

    sealed class GetFormCategoriesResult {
        /**
         * Holds the mapped FormCategory values rather than remote models.
         */
        class Success(val formCategoryRemotes: List<FormCategory>) : GetFormCategoriesResult()
        object Unauthorized : GetFormCategoriesResult()
        object ServerError : GetFormCategoriesResult()
    }
}
