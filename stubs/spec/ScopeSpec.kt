// Stand-ins for the key and spec types that app.scope.ScopeConfig builds (origin unknown).
package spec

interface Key<T>

data class ScopeSpec(val strict: Boolean, val debug: Boolean, val level: Int)
