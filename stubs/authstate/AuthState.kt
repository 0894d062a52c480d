// Stand-ins for FirebaseUI's Resource and User under the readable names the merged callback class uses.
package authstate

class AuthOutcome private constructor(@JvmField val value: Any?, @JvmField val exception: Exception?) {
    companion object {
        @JvmStatic fun forSuccess(value: Any?) = AuthOutcome(value, null)
        @JvmStatic fun forFailure(exception: Exception) = AuthOutcome(null, exception)
    }
}

class AuthUser(
    @JvmField val providerId: String,
    @JvmField val email: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val name: String?,
    @JvmField val photoUri: String?,
)
