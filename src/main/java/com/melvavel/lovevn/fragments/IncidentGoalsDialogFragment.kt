/*
 * Shows the goals of one incident as a Material alert dialog. The view model is fetched straight
 * from the Koin container with the navigation argument's incident, not through a view model store
 * as the other fragments do. onCreateDialog binds it to the inflated layout, builds the dialog
 * around the binding's root and starts collectUiState on the fragment's lifecycleScope.
 */
package com.melvavel.lovevn.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding.FragmentIncidentGoalsDialogBinding
import app.di.KoinContextHolder
import app.fragments.IncidentGoalsDialogFragmentArgs
import app.fragments.collectUiState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import app.viewmodels.IncidentGoalsViewModel
import com.melvavel.lovevn.R

class IncidentGoalsDialogFragment : DialogFragment() {
    private var binding: FragmentIncidentGoalsDialogBinding? = null
    private val navArgs: IncidentGoalsDialogFragmentArgs by navArgs()

    // Resolves the view model from the root scope with the incident as parameter.
    val viewModel: IncidentGoalsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinContextHolder.getKoin(this).get(IncidentGoalsViewModel::class, null) { parametersOf(navArgs.incident) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentIncidentGoalsDialogBinding.inflate(layoutInflater).also {
            // Uses the parent fragment's view lifecycle; with no parent fragment it is null and
            // LiveData bindings are not observed, and it throws IllegalStateException if the
            // parent has no view.
            it.lifecycleOwner = parentFragment?.viewLifecycleOwner
            it.viewModel = viewModel
        }

        // A theme of 0 means no override, so the dialog theme comes from the context.
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), 0).apply {
            // A color resource loaded as a drawable yields a ColorDrawable, used as the dialog
            // background.
            background = ContextCompat.getDrawable(context, R.color.gnt_white)
            setView(binding?.root)
        }

        // Cancelled when the dialog fragment is destroyed.
        lifecycleScope.launch { collectUiState() }
        return dialogBuilder.create()
    }
}
