// Stand-in for the Crashlytics breadcrumb handler.
package s5

fun interface a_2 {
    fun a(breadcrumb: String)
}
