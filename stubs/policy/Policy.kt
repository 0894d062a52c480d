// Stand-ins for the policy types that app.scope.ScopeConfig holds (origin unknown, no served package).
package policy

interface Policy
interface PolicyEntry
