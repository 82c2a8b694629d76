package com.galdalor.android.identity

/** The user profile use case's answer to [ActionUseCase.getPersonalInfo]: the user's name and contact details. */
class PersonalInfoSuccess(val personalInfo: PartyDetails)
