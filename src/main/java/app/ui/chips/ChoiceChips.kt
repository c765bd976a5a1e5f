/*
 * One choice among a few options, as a row of chips that wraps.
 */
package app.ui.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.loader.ScreenLambda

/** A chip per option (its key and label), the [selected] key's marked; a tap hands its key to [onSelect]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun ChoiceChips(options: List<Pair<String, String>>, selected: String?, onSelect: (String) -> Unit) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = ScreenLambda(options, selected, onSelect, 3) as @Composable FlowRowScope.() -> Unit,
    )
}
