package com.galdalor.android.identity

/**
 * Product data the user profile use case creates or updates ([ActionUseCase.createProduct], [ActionUseCase.updateProduct]).
 * No caller in the tree builds one yet, so it carries no fields; they follow the first caller.
 */
class ProductRequest
