package com.melvavel.lovevn.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.binding.IncidentsBinding
import app.di.KoinContextHolder
import app.di.registry.ScopeRegistry
import app.fragments.IncidentGoalsDialogArgs
import app.fragments.IncidentGoalsInitVmCoroutine
import app.ui.AlertDialogBuilder
import app.utils.CoroutineUtils
import app.viewmodels.IncidentGoalsViewModel
import com.melvavel.lovevn.R

class IncidentGoalsDialogFragment : DialogFragment() {
    private var binding: IncidentsBinding? = null
    private val navArgs: IncidentGoalsDialogArgs by navArgs()

    // Resolves the view model from the root scope with the incident as parameter.
    private val viewModel: IncidentGoalsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (KoinContextHolder.getKoin(this).scopeRegistry as ScopeRegistry).rootScope
            .get({ CoroutineUtils.parametersOf(navArgs.incident) }, IncidentGoalsViewModel::class, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here rather than in onCreateView because the view is handed to the dialog
        // builder.
        binding = IncidentsBinding.inflate(layoutInflater).also {
            // This is null when there is no parent fragment. LiveData bindings then do not update
            // on their own.
            it.lifecycleOwner = parentFragment?.viewLifecycleOwner
            it.viewModel = viewModel
        }

        val dialogBuilder = AlertDialogBuilder(requireContext(), 0).apply {
            background = ContextCompat.getDrawable(context, R.color.gnt_white)
            setView(binding?.root)
        }

        // Starts once the dialog fragment is at least CREATED and is cancelled when it is
        // destroyed.
        lifecycleScope.launchWhenCreated(IncidentGoalsInitVmCoroutine(this))
        return dialogBuilder.create()
    }
}
