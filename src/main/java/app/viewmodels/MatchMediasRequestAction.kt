/*
 * Callback that asks MatchMediasViewModel to request its medias again.
 */
package app.viewmodels

class MatchMediasRequestAction(private val viewModel: MatchMediasViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.requestMedias()
    }
}
