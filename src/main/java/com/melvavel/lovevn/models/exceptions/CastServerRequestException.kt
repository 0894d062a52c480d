/*
 * Exception that carries only a caller-supplied message and adds no fields.
 */
package com.melvavel.lovevn.models.exceptions

class CastServerRequestException(message: String) : Exception(message)
