package app.fragments

import com.melvavel.lovevn.models.Match
import org.koin.core.parameter.parametersOf

class HighlightMatchArgSupplier(private val fragment: HighlightFragment) : Function0<Any> {
    /**
     * Passes a null parameter when arguments are absent or hold no "match" entry.
     */
    override fun invoke(): Any = parametersOf(fragment.arguments?.getParcelable<Match>("match"))
}
