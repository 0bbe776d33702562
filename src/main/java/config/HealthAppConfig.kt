package config

import util.PhoneFormatter

/**
 * Addresses of the app's H5 pages (shown in WebActivity, not called through Retrofit).
 */
object HealthAppConfig {
    /**
     * Root of the H5 pages, e.g. "jaundiceRecord?id=..&token=.." is appended to it. It follows the
     * server the app is set to (PhoneFormatter.baseUrl), as AppPaths.wikiUrl does.
     */
    @JvmField
    var BASE_H5_URL: String = PhoneFormatter.baseUrl
}
