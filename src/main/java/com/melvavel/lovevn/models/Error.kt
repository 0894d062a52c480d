/*
 * Names three failure kinds: no internet connection, no match found and unknown.
 */
package com.melvavel.lovevn.models

enum class Error {
    NO_INTERNET_CONNECTION,
    NO_MATCH_FOUND,
    UNKNOWN
}
