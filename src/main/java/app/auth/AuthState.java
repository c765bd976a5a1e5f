/*
 * Immutable snapshot of the sign-in session: the token, the driver's name and login, the consent
 * and onboarding flags, the trip being tracked, the linked companies, the selected company and
 * whether a company is being added. equals and hashCode cover all nine fields, so two snapshots
 * built from the same values compare equal and hash alike.
 */
package app.auth;

import app.actions.StringAppender;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AuthState {
    public final String token;
    public final String name;
    public final String login;
    public final boolean consented;
    public final boolean onboarded;
    public final String trackingTrip;
    /**
     * Unlike the nullable strings, hashCode calls companies.hashCode() without a null check, so
     * this list must not be null.
     */
    public final List companies;
    public final String company;
    public final boolean adding;

    public AuthState(String token, String name, String login, boolean consented, boolean onboarded, String trackingTrip, List companies, String company, boolean adding) {
        this.token = token;
        this.name = name;
        this.login = login;
        this.consented = consented;
        this.onboarded = onboarded;
        this.trackingTrip = trackingTrip;
        this.companies = companies;
        this.company = company;
        this.adding = adding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthState)) {
            return false;
        }
        AuthState authState = (AuthState) obj;
        if (!Intrinsics.areEqual(this.token, authState.token) || !Intrinsics.areEqual(this.name, authState.name) || !Intrinsics.areEqual(this.login, authState.login) || this.consented != authState.consented || this.onboarded != authState.onboarded || !Intrinsics.areEqual(this.trackingTrip, authState.trackingTrip) || !Intrinsics.areEqual(this.companies, authState.companies) || !Intrinsics.areEqual(this.company, authState.company) || this.adding != authState.adding) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        int tokenHash = (token == null ? 0 : token.hashCode()) * 31;
        String name = this.name;
        int nameHash = (tokenHash + (name == null ? 0 : name.hashCode())) * 31;
        String login = this.login;
        int flagsHash = StringAppender.combineHash(StringAppender.combineHash((nameHash + (login == null ? 0 : login.hashCode())) * 31, 31, this.consented), 31, this.onboarded);
        String trackingTrip = this.trackingTrip;
        int trackingHash = (flagsHash + (trackingTrip == null ? 0 : trackingTrip.hashCode())) * 31;
        int companiesHash = (this.companies.hashCode() + trackingHash) * 31;
        String company = this.company;
        int companyHash = (companiesHash + (company != null ? company.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.adding) + companyHash;
    }

    @Override
    public final String toString() {
        return "State(token=" + this.token + ", name=" + this.name + ", login=" + this.login + ", consented=" + this.consented + ", onboarded=" + this.onboarded + ", trackingTrip=" + this.trackingTrip + ", companies=" + this.companies + ", company=" + this.company + ", adding=" + this.adding + ")";
    }
}
