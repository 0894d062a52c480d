/*
 * Creates one load-state row per state and passes retry into it; the bind step ignores the state.
 */
package app.adapters

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/** Load-state rows of the paged article list; their try-again button calls retry. */
class LoadStateFooterAdapter(private val retry: () -> Unit) : LoadStateAdapter<LoadStateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = LoadStateViewHolder(parent, retry)

    /**
     * Empty, so a row takes nothing from the state it is bound with.
     */
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {}
}
