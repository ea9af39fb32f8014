package co.v2.modules.device

/** Describes the device (the id sent with its push token). */
interface DeviceInfoHandler {
    fun deviceInfo(): String
}

/** The year class of the device, a measure of its performance. */
interface YearClassCalculator {
    val yearClass: Int
}
