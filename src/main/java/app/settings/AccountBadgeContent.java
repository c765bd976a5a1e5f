/*
 * Draws three small pieces of content, picked by mode, all driven by one State holder whose value
 * type depends on the mode. Mode 0 reads an AuthState to label the sign-out button, mode 1 shows
 * an int count as badge text, and mode 2 wraps a new mode-1 instance in Badge only while the count
 * is positive.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.auth.AuthState;
import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Mode 0 is the sign-out button label, mode 1 the badge text and mode 2 the badge around a count.
 */
public final class AccountBadgeContent implements Function3 {
    public final int mode;
    /**
     * Holds an AuthState in mode 0 and a Number in modes 1 and 2.
     */
    public final State countState;

    public AccountBadgeContent(State stateHolder, int mode) {
        this.mode = mode;
        this.countState = stateHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (this.mode) {
            case 0:
                // The body is bypassed through skipToGroupEnd only when intValue & 17 equals 16 and
                // composer.getSkipping() is true.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    State stateHolder = this.countState;
                    AuthState authState = (AuthState) stateHolder.getValue();
                    String label;
                    // The company is named only when the account has more than one company: two
                    // companies with company null give "Sign out of this company", and one company
                    // gives "Sign out".
                    if ((authState != null ? authState.companies.size() : 0) > 1) {
                        AuthState authState2 = (AuthState) stateHolder.getValue();
                        String company;
                        if (authState2 == null || (company = authState2.company) == null) {
                            company = "this company";
                        }
                        label = "Sign out of ".concat(company);
                    } else {
                        label = "Sign out";
                    }
                    ComposeBridge.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    State stateHolder2 = this.countState;
                    // Counts above 9 are capped, so 12 shows "9+" and 7 shows "7".
                    ComposeBridge.Text(((Number) stateHolder2.getValue()).intValue() > 9 ? "9+" : String.valueOf(((Number) stateHolder2.getValue()).intValue()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    State stateHolder3 = this.countState;
                    // A count of 0 or less draws no badge at all.
                    if (((Number) stateHolder3.getValue()).intValue() > 0) {
                        ComposeBridge.Badge(null, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(422858980, true, new AccountBadgeContent(stateHolder3, 1), composer, 54), composer, 3072, 7);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
