package com.calmenix.appone.app

/**
 * Keeps the app-wide connectivity flag that BaseAppActivity reports on each change.
 */
object AppController {
    private var hasSubscription = false

    fun setHasSubscription(hasSubscription: Boolean) {
        this.hasSubscription = hasSubscription
    }
}
