package com.melvavel.lovevn.models

class ErrorAlertHandle() {

    /**
     * the action executes when user tabs ok
     *  */
    lateinit var okAction: () -> Unit

    /**
     * the action executes when user tabs cancel / this action is nil by default
     *  */
    var cancelAction: (() -> Unit)? = null

    /** by default allows user to press outside of pop up to dismiss...
     * set [isCancelable] false in order to prevent so
     */
    var isCancelable = true
}

/**
 * The lambda should assign okAction, since it is lateinit and reading it unassigned throws.
 */
fun createErrorAlertHandle(lambda: ErrorAlertHandle.() -> Unit): ErrorAlertHandle {
    val errorAlertHandle = ErrorAlertHandle()
    lambda(errorAlertHandle)
    return errorAlertHandle
}
