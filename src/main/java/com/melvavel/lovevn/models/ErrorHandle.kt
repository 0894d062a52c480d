/*
 * Pairs an error with the alert handle that says how to show it.
 */
package com.melvavel.lovevn.models

/**
 * ErrorAlertHandle is not a data class, so equality compares alertHandle by reference.
 */
data class ErrorHandle(
    val error: Error,
    val alertHandle: ErrorAlertHandle
)
