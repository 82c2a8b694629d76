package com.galdalor.android.identity

/**
 * An action the user profile use case submits or validates ([ActionUseCase.submitAction], [ActionUseCase.validateAction]).
 * No caller in the tree builds one yet, so it carries no fields; they follow the first caller.
 */
class ProfileActionRequest
