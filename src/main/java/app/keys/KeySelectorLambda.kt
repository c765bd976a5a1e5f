/*
 * The key that a lazy list gives one of its items, by kind: 3 is a notification's id, 6 a form's
 * photo's path (so that a removed photo takes its own tile with it).
 */
package app.keys

import com.lansavex.driver.data.api.DriverNotificationDto
import java.io.File

class KeySelectorLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = if (kind == 6) (item as File).path else (item as DriverNotificationDto).notificationId
}
