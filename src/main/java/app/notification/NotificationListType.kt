/*
 * Subclass of a_2 whose type the scheduler uses to read stored notification lists.
 */
package app.notification

import com.appx.core.model.MarketingNotification
import mf.a_2

class NotificationListType : a_2<MutableList<MarketingNotification?>?>()
