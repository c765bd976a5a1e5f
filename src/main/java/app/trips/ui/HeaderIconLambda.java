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
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.ui.ComposeBridge;

import com.lansavex.driver.R;

import java.util.List;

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
    /** The Settings icon, built by the first call of variant 1. */
    private static ImageVector cachedSettingsIcon;

    public HeaderIconLambda(int variant) { this.variant = variant; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = variant;
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch(kind) {
            case 0:
                // Drawing runs unless the low two bits of changed equal 2 and composer.getSkipping() returns
                // true; for changed = 6, 6 & 3 = 2, so getSkipping() decides, while for changed = 0 the body
                // always runs and composer.skipToGroupEnd() is never reached.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Painter logoPainter = PainterResources_androidKt.painterResource(R.drawable.logo_mark, composer, 0);
                    // The same gap of 4 is used as one padding value in ComposeBridge.padding and again as the
                    // second value passed to ComposeBridge.padding.
                    float gap = 4;
                    ImageKt.Image(logoPainter, "RouteDeck", ComposeBridge.height(ComposeBridge.padding(ComposeBridge.background(ComposeBridge.padding(Modifier.Companion, 12, 0.0f, gap, 0.0f), ComposeBridge.White, RoundedCornerShapeKt.RoundedCornerShape(10)), 6, gap), 26), null, null, 0.0f, null, composer, 48, 120);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // cachedSettingsIcon is a static field, so the built icon is shared by every call of this
                    // variant and construction happens only while the field is still null.
                    ImageVector settingsIcon = cachedSettingsIcon;
                    // Build the Filled.Settings vector once and cache it.
                    if (settingsIcon == null) {
                        ImageVector.Builder iconBuilder = ComposeBridge.ImageVectorBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        Brush fill = ComposeBridge.SolidColor(ComposeBridge.Black);
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.moveTo(19.14f, 12.94f);
                        pathBuilder.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        pathBuilder.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        pathBuilder.lineToRelative(2.03f, -1.58f);
                        pathBuilder.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        pathBuilder.lineToRelative(-1.92f, -3.32f);
                        pathBuilder.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        pathBuilder.lineToRelative(-2.39f, 0.96f);
                        pathBuilder.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        pathBuilder.lineTo(14.4f, 2.81f);
                        pathBuilder.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        pathBuilder.horizontalLineToRelative(-3.84f);
                        pathBuilder.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        pathBuilder.lineTo(9.25f, 5.35f);
                        pathBuilder.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                        pathBuilder.lineTo(5.24f, 5.33f);
                        pathBuilder.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        pathBuilder.lineTo(2.74f, 8.87f);
                        pathBuilder.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                        pathBuilder.lineToRelative(2.03f, 1.58f);
                        pathBuilder.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                        pathBuilder.lineToRelative(-2.03f, 1.58f);
                        pathBuilder.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        pathBuilder.lineToRelative(1.92f, 3.32f);
                        pathBuilder.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        pathBuilder.lineToRelative(2.39f, -0.96f);
                        pathBuilder.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        pathBuilder.lineToRelative(0.36f, 2.54f);
                        pathBuilder.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        pathBuilder.horizontalLineToRelative(3.84f);
                        pathBuilder.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        pathBuilder.lineToRelative(0.36f, -2.54f);
                        pathBuilder.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        pathBuilder.lineToRelative(2.39f, 0.96f);
                        pathBuilder.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        pathBuilder.lineToRelative(1.92f, -3.32f);
                        pathBuilder.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        pathBuilder.lineTo(19.14f, 12.94f);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0f, 15.6f);
                        pathBuilder.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        pathBuilder.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                        pathBuilder.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                        // The last segment is added straight to pathBuilder.nodes rather than through
                        // a builder method, and it has to be added after the m calls and before
                        // the closing f() so it follows the preceding nodes in the list.
                        PathNode.ReflectiveCurveTo closingCurve = new PathNode.ReflectiveCurveTo(13.98f, 15.6f, 12.0f, 15.6f);
                        List pathNodes = pathBuilder.getNodes();
                        pathNodes.add(closingCurve);
                        pathBuilder.close();
                        // The finished node list and the fill made from Black are handed to
                        // ComposeBridge.addPath, after which iconBuilder.build() produces the object that gets
                        // cached.
                        ComposeBridge.addPath(iconBuilder, pathNodes, fill);
                        settingsIcon = iconBuilder.build();
                        cachedSettingsIcon = settingsIcon;
                    }
                    // Whether built just now or read from the cache, the same icon object is drawn
                    // with the label Settings.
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
