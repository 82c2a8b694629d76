/*
 * Converts a FormCategoryRemote into a domain FormCategory by copying its code and display fields
 * unchanged, with no validation.
 */
package com.zaldedor.mobile.contact_form.domain.mapper

import com.zaldedor.mobile.contact_form.domain.model.FormCategory
import com.galdalor.android.commonclient.model.response.FormCategoryRemote

class FormCategoryRemoteMapper {
    fun map(remote: FormCategoryRemote): FormCategory {
        return FormCategory(
            code = remote.code,
            display = remote.display
        )
    }
}
