/*
 * Holds nine shared u0.a_2 wrappers, one per SettingsContent or ButtonLabels singleton, so callers
 * reuse the same object on every pass instead of creating a new one. All are built once in the
 * static initialiser when the class is first used. Each gets its own integer and false as the
 * third argument. CompanyList reads switchButton and addCompanyButton from here.
 */
package app.settings;

public abstract class SettingsComposables {
    public static final u0.a_2 addCompanyButton;
    public static final u0.a_2 appSettingsButton;
    public static final u0.a_2 backBarLambda;
    public static final u0.a_2 cancelButton;
    public static final u0.a_2 optimiseButton;
    public static final u0.a_2 privacyText;
    public static final u0.a_2 signOutButton;
    public static final u0.a_2 signOutDialogLambda;
    public static final u0.a_2 switchButton;

    static {
        backBarLambda = new u0.a_2(1280152202, SettingsContent.backBar, false);
        switchButton = new u0.a_2(-1460341350, ButtonLabels.switchLabel, false);
        addCompanyButton = new u0.a_2(-1199689511, ButtonLabels.addCompanyLabel, false);
        optimiseButton = new u0.a_2(-1174605774, ButtonLabels.optimiseLabel, false);
        appSettingsButton = new u0.a_2(-12712169, ButtonLabels.appSettingsLabel, false);
        privacyText = new u0.a_2(-558714300, SettingsContent.privacyNote, false);
        signOutButton = new u0.a_2(-916967295, ButtonLabels.signOutLabel, false);
        cancelButton = new u0.a_2(1242116799, ButtonLabels.cancelLabel, false);
        signOutDialogLambda = new u0.a_2(-486122534, SettingsContent.signOutDialog, false);
    }
}
