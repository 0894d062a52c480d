// Stand-in for FirebaseUI AuthUI's provider-id set under its R8 name.
package z

class c_2 private constructor() {
    companion object {
        @JvmField val c: Set<String> = setOf("google.com", "facebook.com", "twitter.com", "github.com", "password", "phone")
    }
}
