/*
 * Names the two ad providers that a value of this enum can select.
 */
package com.melvavel.lovevn.models

enum class AdType {
    ADMOB,
    APPLOVIN
}
