/*
 * Reads typed app settings out of Firebase Remote Config and turns JSON string values into lists,
 * presets and discovery sections with Moshi, while plain numbers and URLs are returned as stored.
 * Each getter looks up its key through the private KEY enum. The JSON getters fall back to an
 * empty list when the stored string is empty. Callers share one lazily created instance that holds
 * the Remote Config singleton and a Moshi instance with Kotlin reflection adapters. Nothing here
 * fetches or activates config, so getters see whatever values the instance currently holds.
 */
package app.firebase

import co.mellaren.core.models.FRCSyroRelCarouselPresets
import co.mellaren.core.models.remote_config.FRCDiscoverySection
import co.mellaren.core.models.remote_config.FRCDiscoverySectionType
import co.mellaren.core.models.remote_config.FRCIapItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class RemoteConfigManager {

    @JvmField
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Decodes iap_items as a JSON array of FRCIapItem. An empty string skips parsing and a JSON
     * null gives an empty list, but malformed JSON makes fromJson throw, and nothing here catches
     * it.
     */
    fun getIapItems(): List<FRCIapItem> {
        val list: List<FRCIapItem>? =
            remoteConfig.getString(KEY.IAP_ITEMS.value)?.takeIf { it.isNotEmpty() }?.let {
                // The parameterized List type is needed because a plain class literal loses the
                // element type to erasure.
                val type = Types.newParameterizedType(List::class.java, FRCIapItem::class.java)
                json.adapter<List<FRCIapItem>>(type).fromJson(it)?.toList()
            }
        return list.orEmpty()
    }

    fun getSendDropChooserAmounts() : List<Long> {
        val amounts: List<Long>? =
            remoteConfig.getString(KEY.SEND_DROP_CHOOSER_AMOUNTS.value)?.takeIf { it.isNotEmpty() }?.let { json.adapter(LongArray::class.java).fromJson(it)?.toList() }
        return amounts.orEmpty()
    }

    fun getSyroRelPresets(): FRCSyroRelCarouselPresets<*> {
        // Only the exact string PURPOSE selects purpose presets; any other value, including an
        // empty one, falls back to amount presets.
        return if (remoteConfig.getString(KEY.FAN_MAIL_PRESET_TYPE.value) == "PURPOSE") {
            val purposes: List<String>? = remoteConfig.getString(KEY.FAN_MAIL_PURPOSE_PRESETS.value)?.takeIf { it.isNotEmpty() }?.let {
                val type = Types.newParameterizedType(List::class.java, String::class.java)
                json.adapter<List<String>>(type).fromJson(it)?.toList()
            }
            FRCSyroRelCarouselPresets.Purpose(purposes.orEmpty())
        } else {
            val amounts: List<Long>? = remoteConfig.getString(KEY.FAN_MAIL_PRESET_AMOUNTS.value)?.takeIf { it.isNotEmpty() }?.let { json.adapter(LongArray::class.java).fromJson(it)?.toList() }
            FRCSyroRelCarouselPresets.Amount(amounts.orEmpty())
        }
    }

    fun getPrivacyPolicyUrl(): String {
        return remoteConfig.getString(KEY.PRIVACY_POLICY_URL.value)
    }

    fun getTermsOfServiceUrl(): String {
        return remoteConfig.getString(KEY.TERMS_OF_SERVICE_URL.value)
    }

    fun getMinimumAndroidAppVersion(): Long? {
        // A stored value of zero or below maps to null, and zero is also what getLong gives for a
        // missing key.
        return remoteConfig.getLong(KEY.MIN_ANDROID_APP_VERSION.value).takeIf { it > 0 }
    }

    fun getMinimumDropsToCashOut(): Long {
        // Returned raw, so a missing key yields getLong's default of zero.
        return remoteConfig.getLong(KEY.MINIMUM_DROPS_TO_CASH_OUT.value)
    }

    fun getDiscoverySections(): List<FRCDiscoverySection> {
        // This separate Moshi instance reads each element's type field and picks the subclass
        // registered under that enum name, so type USER_ID becomes FRCDiscoveryUserSection; with
        // no default subtype, an unknown label makes parsing throw.
        val moshi = Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(
                    FRCDiscoverySection::class.java,
                    "type"
                )
                    .withSubtype(FRCDiscoverySection.FRCDiscoveryUserSection::class.java, FRCDiscoverySectionType.USER_ID.name)
                    .withSubtype(FRCDiscoverySection.FRCDiscoveryVideoSection::class.java, FRCDiscoverySectionType.VIDEO_ID.name)
                    .withSubtype(FRCDiscoverySection.FRCDiscoveryChannelSection::class.java, FRCDiscoverySectionType.CHANNEL.name)
                    .withSubtype(FRCDiscoverySection.FRCDiscoveryBannerSection::class.java, FRCDiscoverySectionType.BANNER.name)
            )
            .add(KotlinJsonAdapterFactory())
            .build()
        // An empty value is swapped for an empty JSON array, so parsing still runs and returns an
        // empty list.
        return remoteConfig.getString(KEY.DISCOVERY_SECTIONS.value).ifEmpty { "[]" }.let {
            val type = Types.newParameterizedType(List::class.java, FRCDiscoverySection::class.java)
            moshi.adapter<List<FRCDiscoverySection>>(type).fromJson(it).orEmpty()
        }
    }

    /**
     * Unlike the other getters, this one catches any parse failure, prints the trace and returns
     * null, so an empty string (which fails to parse) also gives null.
     */
    fun <T> getJsonValue(config: FirebaseRemoteConfig, key: String, type: Class<T>): T? {
        val string = config.getString(key)
        return try {
            json.adapter(type).fromJson(string)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Constant names and key strings differ for several entries, so lookups must use value, not
     * name.
     */
    private enum class KEY(val value: String) {
        IAP_ITEMS("iap_items"),
        FAN_MAIL_PRESET_TYPE("syrorel_preset_type"),
        FAN_MAIL_PRESET_AMOUNTS("fan_mail_preset_amounts"),
        FAN_MAIL_PURPOSE_PRESETS("syrorel_purpose_presets"),
        PRIVACY_POLICY_URL("settings_privacy_policy_url"),
        TERMS_OF_SERVICE_URL("settings_terms_of_service_url"),
        MIN_ANDROID_APP_VERSION("min_android_version"),
        SEND_DROP_CHOOSER_AMOUNTS("send_drop_chooser"),
        DISCOVERY_SECTIONS("discovery_sections"),
        MINIMUM_DROPS_TO_CASH_OUT("minimum_drops_to_cash_out")
    }

    companion object {
        /**
         * Kotlin's default synchronized lazy builds this at most once, even across threads.
         */
        @JvmStatic
        val instance by lazy { RemoteConfigManager() }
    }
}
