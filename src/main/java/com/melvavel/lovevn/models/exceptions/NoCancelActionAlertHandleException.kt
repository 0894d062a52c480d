/*
 * Exception with no message or cause, so callers can tell it apart only by its type.
 */
package com.melvavel.lovevn.models.exceptions

class NoCancelActionAlertHandleException : Exception()
