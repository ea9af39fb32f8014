package co.mellaren.core.models.remote_config

/**
 * One in-app item of the drop shop (remote-config list read by RemoteConfigManager.getIapItems);
 * id is the Play SKU, order sorts the shop rows.
 */
data class FRCIapItem(
    val id: String,
    val amount: Long,
    val price: String,
    val description: String?,
    val order: Int?,
)
