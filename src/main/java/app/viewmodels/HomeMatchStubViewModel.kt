/*
 * An empty ViewModel that adds no state or behaviour to the androidx base class.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel

class HomeMatchStubViewModel : ViewModel()
