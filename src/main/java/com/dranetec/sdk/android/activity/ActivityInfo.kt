package com.dranetec.sdk.android.activity

/**
 *  Immutable data object to represent the activity info
 *  @property receivedAt get the timestamp in millis
 *  @property inVehicleConfidence get getActivityConfidence(DetectedActivity.IN_VEHICLE)
 *  @property onBicycleConfidence get getActivityConfidence(DetectedActivity.ON_BICYCLE)
 *  @property onFootConfidence get getActivityConfidence(DetectedActivity.ON_FOOT)
 *  @property runningConfidence get getActivityConfidence(DetectedActivity.RUNNING)
 *  @property stillConfidence get getActivityConfidence(DetectedActivity.STILL)
 *  @property tiltingConfidence get getActivityConfidence(DetectedActivity.TILTING)
 *  @property unknownConfidence get getActivityConfidence(DetectedActivity.UNKNOWN)
 *  @property walkingConfidence get getActivityConfidence(DetectedActivity.WALKING)
 */
data class ActivityInfo(
    val receivedAt: Long?,
    val inVehicleConfidence: Int?,
    val onBicycleConfidence: Int?,
    val onFootConfidence: Int?,
    val runningConfidence: Int?,
    val stillConfidence: Int?,
    val tiltingConfidence: Int?,
    val unknownConfidence: Int?,
    val walkingConfidence: Int?,
)
