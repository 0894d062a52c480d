package app.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ads.BaseActivity
import app.core.AlertBuilder
import app.viewmodels.BaseViewModel
import com.melvavel.lovevn.models.ErrorAlertHandle

abstract class BaseVmFragment : Fragment() {
    lateinit var baseVm: BaseViewModel
    var hostActivity: BaseActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity is not a BaseActivity.
        hostActivity = context as BaseActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragments that never assigned a view model skip the shared observers
        if (::baseVm.isInitialized) {
            with(baseVm) {
                // Bound to viewLifecycleOwner, so these observers detach on onDestroyView and
                // register again for each new view.
                intEvents.observe(viewLifecycleOwner, ToastObserver(this@BaseVmFragment))
                errorHandles.observe(viewLifecycleOwner, ErrorObserver(this@BaseVmFragment))
                lazyEvents.observe(viewLifecycleOwner, CompletionObserver(this@BaseVmFragment))
            }
        }
    }

    /** Shows the error alert: OK runs the handle's action, Cancel (when set) its cancel action. */
    fun showAlert(message: String, handle: ErrorAlertHandle) {
        AlertBuilder(requireContext(), message).apply {
            cancelable = handle.isCancelable
            positiveButton { handle.okAction() }
            handle.cancelAction?.let { negativeButton("Cancel", it) }
        }.show()
    }
}
