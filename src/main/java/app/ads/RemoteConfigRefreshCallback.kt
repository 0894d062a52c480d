package app.ads

/**
 * Invokes the wrapped function unchanged and adds no behaviour of its own.
 */
class RemoteConfigRefreshCallback(private val callback: (() -> Unit)) : () -> Unit{
    override fun invoke() {
        callback.invoke()
    }
}
