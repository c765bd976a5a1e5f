/*
 * Draws three small pieces of content, picked by mode, all driven by one i2_2 holder whose value
 * type depends on the mode. Mode 0 reads an AuthState to label the sign-out button, mode 1 shows
 * an int count as badge text, and mode 2 wraps a new mode-1 instance in w_2.a only while the count
 * is positive.
 */
package app.settings;

import app.auth.AuthState;

import i0.h6_2;
import i0.w_2;

import m0.i2_2;

import q5.y_2;

/**
 * Mode 0 is the sign-out button label, mode 1 the badge text and mode 2 the badge around a count.
 */
public final class AccountBadgeContent implements d6.f_2 {
    public final int mode;
    /**
     * Holds an AuthState in mode 0 and a Number in modes 1 and 2.
     */
    public final i2_2 countState;

    public AccountBadgeContent(i2_2 stateHolder, int mode) {
        this.mode = mode;
        this.countState = stateHolder;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        m0.p_2 composer = (m0.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (this.mode) {
            case 0:
                // The body is bypassed through L only when intValue & 17 equals 16 and
                // composer.x() is true.
                if ((intValue & 17) != 16 || !composer.x()) {
                    i2_2 stateHolder = this.countState;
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
                    h6_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                break;
            case 1:
                if ((intValue & 17) != 16 || !composer.x()) {
                    i2_2 stateHolder2 = this.countState;
                    // Counts above 9 are capped, so 12 shows "9+" and 7 shows "7".
                    h6_2.b(((Number) stateHolder2.getValue()).intValue() > 9 ? "9+" : String.valueOf(((Number) stateHolder2.getValue()).intValue()), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                break;
            default:
                if ((intValue & 17) != 16 || !composer.x()) {
                    i2_2 stateHolder3 = this.countState;
                    // A count of 0 or less draws no badge at all.
                    if (((Number) stateHolder3.getValue()).intValue() > 0) {
                        w_2.a(null, 0L, 0L, u0.f_2.b(422858980, new AccountBadgeContent(stateHolder3, 1), composer), composer, 3072);
                    }
                } else {
                    composer.L();
                }
                break;
        }
        return y_2.a;
    }
}
