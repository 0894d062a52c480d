/*
 * Opens the store listing for a fixed package id from the given activity.
 */
package app.ads

import app.core.openAppStore

class OpenAppStoreAction(private val app: BaseActivity): () -> Unit {
    override fun invoke() {
        app.openAppStore("com.example.lovevn")
    }
}
