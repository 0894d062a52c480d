// Stand-in for the default policy that app.scope.ScopeConfig starts from (origin unknown).
package defaults

import policy.Policy

object PolicyDefaults {
    @JvmField
    val DEFAULT: Policy = object : Policy {}
}
