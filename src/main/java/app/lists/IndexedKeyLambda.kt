/*
 * The key of a lazy list's entry at an index: [itemKey] of the item that [items] holds there (the
 * form that LazyListScope.items takes). The kind tells the lists apart (8 the notifications', 23
 * a form's photo strip); each keys the same way.
 */
package app.lists

class IndexedKeyLambda(private val itemKey: (Any?) -> Any, val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = itemKey(items[index])
}
