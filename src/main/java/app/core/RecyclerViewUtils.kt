/*
 * Sets up RecyclerViews with Groupie adapters, dividers and a linear layout manager, and loads
 * banner ads. Each step is guarded, so a repeat call does not add a second adapter, divider,
 * layout manager or ad request.
 */
package app.core

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.config.DividerDecoration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter

object RecyclerViewUtils {
    @JvmStatic
    fun setItems(recyclerView: RecyclerView, adapter: GroupAdapter<*>, items: ArrayList<out Group>) {
        // The first call attaches the given adapter. Later calls update whichever GroupAdapter is
        // already attached and ignore the adapter argument.
        if (recyclerView.adapter == null) {
            adapter.update(items)
            recyclerView.adapter = adapter
        } else {
            (recyclerView.adapter as GroupAdapter<*>).update(items)
        }
    }

    @JvmStatic
    fun addDivider(recyclerView: RecyclerView, @DrawableRes drawable: Int?) {
        // A divider is only added while no adapter is attached, so call this before setItems or it
        // is skipped.
        if (recyclerView.adapter == null) {
            recyclerView.addItemDecoration(DividerDecoration(recyclerView.context, drawable))
        }
    }

    @JvmStatic
    fun setLinearLayoutManager(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }

    @JvmStatic
    fun loadAdWithListener(adView: AdView, listener: (Boolean) -> Unit) {
        // A non-null responseInfo means an ad has already loaded, so the listener is kept and no
        // new request is sent.
        if (adView.responseInfo != null) {
            return
        }
        adView.adListener = AdListenerImpl(listener)
        adView.loadAd(AdRequest.Builder().build())
    }
}

fun RecyclerView.setLinearLayoutManager() = RecyclerViewUtils.setLinearLayoutManager(this)

fun RecyclerView.addDivider(@DrawableRes drawable: Int?) = RecyclerViewUtils.addDivider(this, drawable)
