/*
 * Sends one analytics event per call and keeps nothing between calls; logEvent sits in the
 * companion object, so callers need no instance.
 */
package app.base.common.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsUtils {

    companion object {
        /**
         * Logs one select_content event that carries the item's id, name and content type.
         */
        fun logEvent(analytics: FirebaseAnalytics, itemId: String, itemName: String, contentType: String) {
            val bundle = Bundle()
            bundle.putString("item_id", itemId)
            bundle.putString("item_name", itemName)
            bundle.putString("content_type", contentType)
            analytics.logEvent("select_content", bundle)
        }
    }
}
