/*
 * Holds scope flags, policy entries and pending keys; buildSpec turns the flags into a ScopeSpec.
 */
package app.scope

import policy.Policy
import policy.PolicyEntry
import defaults.PolicyDefaults
import spec.Key
import spec.ScopeSpec

class ScopeConfig(
    @JvmField val strictMode: Boolean,
    @JvmField val debugMode: Boolean,
) {
    @JvmField
    var enabled = false
    @JvmField
    val defaultPolicy: Policy = PolicyDefaults.DEFAULT
    @JvmField
    val entries = ArrayList<PolicyEntry>()
    @JvmField
    val pendingKeys = HashSet<Key<*>>()

    /**
     * Strict if either strictMode or the argument is true; debugMode passes through unchanged.
     */
    fun buildSpec(strict: Boolean): ScopeSpec {
        return ScopeSpec(
            strictMode || strict,
            debugMode,
            4
        )
    }
}
