/*
 * The key of a lazy list's item, by kind: 6 keys a photo of a form's strip by its file's path, so
 * a removed photo takes its own tile with it.
 */
package app.lists

import java.io.File

class ItemKeyLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as File).path
}
