/*
 * Defines three constants, LIVE, MEDIAS and GOALS_LIVE, with no fields or behavior.
 */
package com.melvavel.lovevn.models.enums

enum class MatchDetailPage {
    LIVE, MEDIAS, GOALS_LIVE
}
