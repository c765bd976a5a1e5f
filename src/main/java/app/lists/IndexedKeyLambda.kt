/*
 * The key of a lazy list's row by its index, as LazyListScope.items(list, key) builds it: the
 * selector applied to the list's item at that index. Kind 8 keys the notifications.
 */
package app.lists

class IndexedKeyLambda(val selector: (Any?) -> Any, val kind: Int, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
