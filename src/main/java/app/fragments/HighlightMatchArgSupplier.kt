/*
 * Supplies the fragment's "match" argument as injection parameters.
 */
package app.fragments

import com.melvavel.lovevn.models.Match
import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder

class HighlightMatchArgSupplier(private val fragment: HighlightFragment) : ParametersDefinition {
    /**
     * Arguments are read on each invocation, so a missing bundle or key yields a null parameter.
     */
    override fun invoke(): ParametersHolder = parametersOf(fragment.arguments?.getParcelable<Match>("match"))
}
