package com.galdalor.android.identity

/**
 * Request of the pockets use case's [OtpDataSource.sendRequest].
 * No caller in the tree builds one yet, so it carries no fields; they follow the first caller.
 */
class OtpRequest
