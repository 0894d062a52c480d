// Stand-in for the Crashlytics breadcrumb handler under its R8 name.
package s5

fun interface a_2 {
    fun a(breadcrumb: String)
}
