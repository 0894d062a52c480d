package app.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseVmFragment : Fragment() {
    lateinit var baseVm: BaseViewModel
    var host: HostActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity is not a HostActivity.
        host = context as HostActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragments that never assigned a view model skip the shared observers
        if (::baseVm.isInitialized) {
            with(baseVm) {
                // Bound to viewLifecycleOwner, so these observers detach on onDestroyView and
                // register again for each new view.
                intEvents.observe(viewLifecycleOwner, ToastObserver(this@BaseVmFragment))
                errorHandles.value.observe(viewLifecycleOwner, ErrorObserver(this@BaseVmFragment))
                lazyEvents.value.observe(viewLifecycleOwner, CompletionObserver(this@BaseVmFragment))
            }
        }
    }
}
