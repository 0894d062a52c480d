package app.config

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvavel.lovevn.R

/** The spinner of a pull-to-refresh in the app's accent colour. */
fun SwipeRefreshLayout.applyAccentColor() = setColorSchemeResources(R.color.colorAccent)
