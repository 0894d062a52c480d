// Stand-in for FirebaseUI Auth's User: the signed-in user's provider and profile.
package com.firebase.ui.auth.data.model

class User(
    @JvmField val providerId: String,
    @JvmField val email: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val name: String?,
    @JvmField val photoUri: String?,
)
