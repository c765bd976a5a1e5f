/*
 * Holds nine shared ComposableLambda wrappers, one per SettingsContent or ButtonLabels singleton, so callers
 * reuse the same object on every pass instead of creating a new one. All are built once in the
 * static initialiser when the class is first used. Each gets its own integer and false as the
 * third argument. CompanyList reads switchButton and addCompanyButton from here.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public abstract class SettingsComposables {
    public static final ComposableLambda addCompanyButton;
    public static final ComposableLambda appSettingsButton;
    public static final ComposableLambda backBarLambda;
    public static final ComposableLambda cancelButton;
    public static final ComposableLambda optimiseButton;
    public static final Function2 privacyText;
    public static final ComposableLambda signOutButton;
    public static final ComposableLambda signOutDialogLambda;
    public static final ComposableLambda switchButton;

    static {
        backBarLambda = ComposableLambdaKt.composableLambdaInstance(1280152202, false, SettingsContent.backBar);
        switchButton = ComposableLambdaKt.composableLambdaInstance(-1460341350, false, ButtonLabels.switchLabel);
        addCompanyButton = ComposableLambdaKt.composableLambdaInstance(-1199689511, false, ButtonLabels.addCompanyLabel);
        optimiseButton = ComposableLambdaKt.composableLambdaInstance(-1174605774, false, ButtonLabels.optimiseLabel);
        appSettingsButton = ComposableLambdaKt.composableLambdaInstance(-12712169, false, ButtonLabels.appSettingsLabel);
        privacyText = ComposableLambdaKt.composableLambdaInstance(-558714300, false, SettingsContent.privacyNote);
        signOutButton = ComposableLambdaKt.composableLambdaInstance(-916967295, false, ButtonLabels.signOutLabel);
        cancelButton = ComposableLambdaKt.composableLambdaInstance(1242116799, false, ButtonLabels.cancelLabel);
        signOutDialogLambda = ComposableLambdaKt.composableLambdaInstance(-486122534, false, SettingsContent.signOutDialog);
    }
}
