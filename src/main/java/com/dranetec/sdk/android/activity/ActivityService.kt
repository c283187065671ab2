package com.dranetec.sdk.android.activity

interface ActivityService {
    /**
     * @param updatePeriod in millisecond
     * @param activityListener
     * @param completionCallback is called if this method fails or on successful subscription
     */
    fun subscribe(
        updatePeriod: Long,
        activityListener: (Result<ActivityInfo>) -> Unit,
        completionCallback: (Result<Unit>) -> Unit
    )

    /**
     * @param completionCallback is called if this method fails or on successful unsubscription
     */
    fun unsubscribe(completionCallback: (Result<Unit>) -> Unit)

}
