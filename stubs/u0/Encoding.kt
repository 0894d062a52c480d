// Stand-in for the datatransport encoding type under its R8 name (no served package exposes it by this name).
package u0

data class b_2(@JvmField val name: String)
