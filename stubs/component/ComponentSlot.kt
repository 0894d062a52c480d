// Stand-in for a firebase-components deferred slot under the readable name the merged callback class uses.
package component

import plugin.Plugin

open class ComponentSlot {
    var plugin: Plugin? = null
}
