package com.galdalor.android.identity

/**
 * Form the pockets use case submits through [OtpDataSource.submitForm].
 * No caller in the tree builds one yet, so it carries no fields; they follow the first caller.
 */
class OtpForm
