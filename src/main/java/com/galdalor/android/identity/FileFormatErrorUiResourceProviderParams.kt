package com.galdalor.android.identity

/**
 * Parameters for the file error UI resource provider.
 *
 * @property documentFileName the document file name
 * @property documentContentType the document content type
 * @property configuration the accounts and transactions configuration
 **/
data class FileFormatErrorUiResourceProviderParams private constructor(
    val documentFileName: String,
    val documentContentType: String,
    val configuration: AccountsAndTransactionsConfiguration
) {

    /**
     * A builder class for [FileFormatErrorUiResourceProviderParams] instances.
     */
    class FileFormatErrorParamsBuilder {
        /**
         * build throws UninitializedPropertyAccessException if any of these three properties is
         * still unset.
         */
        lateinit var documentFileName: String
        lateinit var documentContentType: String
        lateinit var configuration: AccountsAndTransactionsConfiguration

        /**
         * Builds the [FileFormatErrorUiResourceProviderParams] with configured values.
         *
         * @return [FileFormatErrorUiResourceProviderParams] with provided values.
         */
        fun build(): FileFormatErrorUiResourceProviderParams =
            FileFormatErrorUiResourceProviderParams(documentFileName, documentContentType, configuration)
    }
}
