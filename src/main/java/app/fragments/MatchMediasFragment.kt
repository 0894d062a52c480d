/*
 * Lists the media of one match, taken from the "match" fragment argument, with a
 * MatchMediasViewModel from Koin supplying the items. On view creation the RecyclerView gets a
 * linear layout, a divider and an adapter, and the refresh layout gets the accent colour and a
 * CallbackDispatcher listener. After that, medias is observed and requestMedias() asks for data.
 * bindMediaList rebuilds the adapter from the current medias value and toggles the empty-state
 * text.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MatchMediaAdapter
import app.binding.MediasListBinding
import app.config.applyAccentColor
import app.core.addDivider
import app.core.setLinearLayoutManager
import app.state.CallbackDispatcher
import app.viewmodels.MatchMediasViewModel
import com.melvavel.lovevn.R
import com.melvavel.lovevn.models.Match
import com.melvavel.lovevn.models.incidents.IncidentInfoLog
import app.di.KoinContextHolder
import org.koin.core.parameter.parametersOf

class MatchMediasFragment : BaseVmFragment() {
    val viewModel by lazy {
        // The factory passes the "match" argument; if it is absent, it passes null.
        baseVm = KoinContextHolder.getViewModel(this, FragmentStoreOwnerProvider(this), MatchMediasViewModel::class, {
            parametersOf(arguments?.getParcelable<Match>("match"))
        })
        baseVm as MatchMediasViewModel
    }
    var binding: MediasListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MediasListBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // Setting the binding's view model forces the lazy, so baseVm is set early.
            viewModel = this@MatchMediasFragment.viewModel
        }
        return binding?.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { b ->
            // setup recyclerview
            b.recyclerView.run {
                setLinearLayoutManager()
                addDivider(R.drawable.match_media_divider)
                // This first bind runs before any request, so it shows the empty text unless
                // medias already holds items.
                bindMediaList(b.recyclerView)
            }
            b.swipeRefreshLayout.applyAccentColor()
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener(CallbackDispatcher(this, 20))

        viewModel.run {
            medias.observe(viewLifecycleOwner, MatchMediasObserver(this@MatchMediasFragment))

            requestMedias()
        }
    }

    companion object {
        const val defaultPosition = 0
    }

    // shows the empty view when there are no medias
    fun bindMediaList(view: RecyclerView?) {
        view?.run {
            // Team names come from viewModel.match, and the list is medias.value as read now; a
            // later value needs another call.
            adapter = MatchMediaAdapter(IncidentInfoLog(viewModel.match.homeTeamName, viewModel.match.awayTeamName), viewModel.medias.value)
        }

        // For example, null or an empty list shows the text, while three items hide it.
        binding?.textView?.visibility = if (viewModel.medias.value == null || viewModel.medias.value?.size == 0) View.VISIBLE else View.GONE
    }
}
