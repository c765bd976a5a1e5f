/*
 * The key that a lazy list gives one of its items, by kind: 3 is a notification's id.
 */
package app.keys

import com.lansavex.driver.data.api.DriverNotificationDto

class KeySelectorLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as DriverNotificationDto).notificationId
}
