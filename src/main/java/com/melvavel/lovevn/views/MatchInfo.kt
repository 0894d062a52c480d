/*
 * Inflates its binding into itself at construction, so the child views of the header exist right
 * away and are reached through _binding.
 */
package com.melvavel.lovevn.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.MatchInfoBinding

/** The match detail header: team names and images, score, tournament and date. */
class MatchInfo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val _binding: MatchInfoBinding = MatchInfoBinding.inflate(LayoutInflater.from(context), this)
}
