/*
 * Picks a stream source from the launching intent and plays it in a StyledPlayerView that fills
 * the activity. onCreate either plays at once or starts a detail loader on lifecycleScope, and the
 * loader's callback later calls play with the resolved URL. play builds the ExoPlayer with the
 * request headers. The lifecycle methods then keep the screen on and play, pause or release that
 * one player.
 */
package com.melvavel.lovevn.activities

import android.content.Context
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.LivePlayerViewModelOwner
import app.ads.RefererInterceptor
import app.di.getViewModel
import app.viewmodels.LivePlayerViewModel
import app.viewmodels.VnExpressDetailLoader
import app.viewmodels.ZingDetailLoader
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.melvavel.lovevn.models.Link
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Plays a stream full screen. The stream is the "PARAM_LINK" extra (a Link, with its referer and
 * headers), or a "PARAM_SITE" and "PARAM_ID" pair: a Zing or VnExpress article whose video is
 * looked up, or for any other site the URL itself.
 */
class LivePlayerActivity : AppCompatActivity() {
    /**
     * The view model is lazy, so it is only built when a loader branch uses it.
     */
    val viewModel: LivePlayerViewModel by lazy {
        getViewModel(this, LivePlayerViewModelOwner(this), LivePlayerViewModel::class)
    }
    lateinit var playerView: StyledPlayerView
    var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerView = StyledPlayerView(this)
        setContentView(playerView)
        val link = intent.getParcelableExtra<Link>("PARAM_LINK")
        val site = intent.getStringExtra("PARAM_SITE")
        val id = intent.getStringExtra("PARAM_ID")
        // Branch order matters: a Link wins even when an id is also present, a missing id finishes
        // the activity before the site is checked, and an unknown site treats the id itself as the
        // URL.
        when {
            link != null -> play(link.url, link.referer, link.headers.associate { it.header to it.value })
            id == null -> finish()
            site == "zing" -> lifecycleScope.launch { ZingDetailLoader(viewModel, id) { play(it, null) }.load() }
            site == "vnexpress" -> lifecycleScope.launch { VnExpressDetailLoader(viewModel, id) { play(it, null) }.load() }
            else -> play(id, null)
        }
    }

    private fun play(url: String?, referer: String?, headers: Map<String, String> = emptyMap()) {
        // A null URL closes the activity instead of building a player.
        if (url == null) {
            finish()
            return
        }
        val dataSource = DefaultHttpDataSource.Factory()
            .setDefaultRequestProperties(headers + listOfNotNull(referer?.let { "Referer" to it }))
        player = ExoPlayer.Builder(this)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSource))
            .build().also {
                playerView.player = it
                it.setMediaItem(MediaItem.fromUri(url))
                it.playWhenReady = true
                it.prepare()
            }
    }

    /**
     * player stays null until play runs, so a resume or pause before a loader finishes changes
     * only the screen flag.
     */
    override fun onResume() {
        super.onResume()
        window.addFlags(FLAG_KEEP_SCREEN_ON)
        player?.play()
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(FLAG_KEEP_SCREEN_ON)
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    companion object {
        /** The HTTP client for stream requests, sending the referer that the stream asks for. */
        fun createHttpClient(context: Context, referer: String?): OkHttpClient =
            OkHttpClient.Builder().apply { referer?.let { addInterceptor(RefererInterceptor(it)) } }.build()
    }
}
