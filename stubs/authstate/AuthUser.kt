// Stand-in for FirebaseUI's User under the readable name the merged callback class uses.
package authstate

class AuthUser(
    @JvmField val providerId: String,
    @JvmField val email: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val name: String?,
    @JvmField val photoUri: String?,
)
