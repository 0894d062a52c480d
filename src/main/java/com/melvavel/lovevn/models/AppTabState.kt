/*
 * Names three tab states; the last entry keeps a trailing comma.
 */
package com.melvavel.lovevn.models

enum class AppTabState {
    INIT,
    ONLY_NEWS,
    INCLUDE_MATCHES,
}
