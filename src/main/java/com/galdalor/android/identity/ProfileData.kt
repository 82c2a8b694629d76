package com.galdalor.android.identity

/**
 * Profile data the messages use case updates ([SuspendRequestService.updateProfile]).
 * No caller in the tree builds one yet, so it carries no fields; they follow the first caller.
 */
class ProfileData
