// Stand-in for a context wrapper that the merged callback class builds (origin unknown).
package platform

import android.content.Context

class ContextHelper(val context: Context)
