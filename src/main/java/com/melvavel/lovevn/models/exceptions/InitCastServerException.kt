/*
 * Exception that carries only a caller-supplied message and adds no fields.
 */
package com.melvavel.lovevn.models.exceptions

class InitCastServerException(message: String) : Exception(message)
