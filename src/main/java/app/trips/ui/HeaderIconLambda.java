/*
 * Draws one of two fixed header pieces chosen by the variant number: variant 0 shows the logo
 * drawable with a text label inside a padded, rounded, fixed-height modifier chain, and any other
 * variant shows a settings icon. The shared instances LOGO and SETTINGS_ICON carry variants 0 and
 * 1, and TripsComposableSingletons wraps each of them once. Both branches share the same guard on
 * the changed bits and always return Unit, so only the drawing inside differs.
 */
package app.trips.ui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.ComposeBridge;

import com.lansavex.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderIconLambda implements Function2 {
    public static final HeaderIconLambda LOGO = new HeaderIconLambda(0);
    public static final HeaderIconLambda SETTINGS_ICON = new HeaderIconLambda(1);
    /**
     * Selects the branch in invoke: 0 gives the logo, and every other value, including 1, falls through
     * to the settings branch.
     */
    public final int variant;

    public HeaderIconLambda(int variant) { this.variant = variant; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = variant;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch(kind) {
            case 0:
                // Drawing runs unless the low two bits of changed equal 2 and composer.getSkipping()
                // returns true; for changed = 6, 6 & 3 = 2, so getSkipping() decides, while for
                // changed = 0 the body always runs and composer.skipToGroupEnd() is never reached.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Painter logoPainter = PainterResources_androidKt.painterResource(R.drawable.logo_mark, composer, 0);
                    // The same gap of 4 is the end padding outside the background and again the
                    // vertical padding inside it.
                    float gap = 4;
                    ImageKt.Image(logoPainter, "RouteDeck", ComposeBridge.height(ComposeBridge.padding(ComposeBridge.background(ComposeBridge.padding(Modifier.Companion, 12, 0.0f, gap, 0.0f), ComposeBridge.White, RoundedCornerShapeKt.RoundedCornerShape(10)), 6, gap), 26), null, null, 0.0f, null, composer, 48, 120);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // material-icons' Filled.Settings, built once and cached by the library.
                    ImageVector settingsIcon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
                    // The same icon object is drawn with the label Settings.
                    ComposeBridge.Icon(settingsIcon, "Settings", null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
