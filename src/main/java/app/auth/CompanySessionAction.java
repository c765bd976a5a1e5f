/*
 * Runs one of four session-store edits for CompanyRepository, chosen by kind. Kind 0 stamps a
 * company name and account id on the session for the current token in the JSON list under
 * COMPANIES_KEY. Kind 1 records a token and login as a session and makes it current. Kind 2 drops
 * the current session and falls back to the first one left; kind 3 makes the session with the
 * given token the current one. Each path goes through the same sequence: invoke calls create for a
 * copy bound to the argument, then runs invokeSuspend on it without suspending and returns Unit.
 */
package app.auth;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.lansavex.driver.data.CompanySession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.serialization.KSerializer;
import app.api.errors.ErrorMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompanySessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences of the edit. It is set by create.
     */
    public Object subject;

    public final int kind;

    /**
     * The CompanyRepository.
     */
    public final Object target;

    /**
     * The account id for kind 0, the token for kinds 1 and 3, and for kind 2 a Ref.ObjectRef that
     * receives the token of the session that became current.
     */
    public final Object first;

    /**
     * The company name for kind 0, the login for kind 1; unused by kinds 2 and 3.
     */
    public final Object second;

    /**
     * Kind comes last here, but is the first field assigned.
     */
    public CompanySessionAction(final Object target, final Object first, final Object second, final Continuation completion, final int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object argument, final Object completion) {
        switch (kind) {
            case 0:
                final CompanySessionAction updateAction = (CompanySessionAction) create((MutablePreferences) argument, (Continuation) completion);
                final Unit updateUnit = Unit.INSTANCE;
                updateAction.invokeSuspend(updateUnit);
                return updateUnit;
            case 1:
                final CompanySessionAction addAction = (CompanySessionAction) create((MutablePreferences) argument, (Continuation) completion);
                final Unit addUnit = Unit.INSTANCE;
                addAction.invokeSuspend(addUnit);
                return addUnit;
            default:
                final CompanySessionAction switchAction = (CompanySessionAction) create((MutablePreferences) argument, (Continuation) completion);
                final Unit switchUnit = Unit.INSTANCE;
                switchAction.invokeSuspend(switchUnit);
                return switchUnit;
        }
    }

    @Override
    public final Continuation create(final Object argument, final Continuation completion) {
        switch (kind) {
            case 0:
                final CompanySessionAction updateAction = new CompanySessionAction((CompanyRepository) target, (String) first, (String) second, completion, 0);
                updateAction.subject = argument;
                return updateAction;
            case 1:
                final CompanySessionAction addAction = new CompanySessionAction((CompanyRepository) target, (String) first, (String) second, completion, 1);
                addAction.subject = argument;
                return addAction;
            case 2:
                final CompanySessionAction removeAction = new CompanySessionAction((CompanyRepository) target, (Ref.ObjectRef) first, null, completion, 2);
                removeAction.subject = argument;
                return removeAction;
            default:
                final CompanySessionAction switchAction = new CompanySessionAction((CompanyRepository) target, (String) first, null, completion, 3);
                switchAction.subject = argument;
                return switchAction;
        }
    }

    @Override
    public final Object invokeSuspend(final Object resultValue) {
        switch (kind) {
            case 0: {
                final String companyId = (String) this.first;
                final CompanyRepository repository = (CompanyRepository) this.target;
                ResultKt.throwOnFailure(resultValue);
                final MutablePreferences store = (MutablePreferences) this.subject;
                final String token = (String) store.get(AuthKeys.TOKEN_KEY);
                // With no stored token there is no current session, so the stored list is left
                // untouched.
                if (token != null) {
                    final Iterable sessions = repository.readSessions(store);
                    final ArrayList kept = new ArrayList();
                    // Example: sessions A(token t1, account c1), B(t2, c1) and C(t3, c2), with
                    // current token t1 and companyId c1. B is dropped, while A and C are kept.
                    // When companyId is null, nothing is dropped.
                    for (final Object item : sessions) {
                        final CompanySession session = (CompanySession) item;
                        // Other sessions already tied to this account are dropped.
                        if (companyId != null && Intrinsics.areEqual(session.accountId, companyId) && !Intrinsics.areEqual(session.token, token)) {
                            continue;
                        }
                        kept.add(item);
                    }
                    final String companyName = (String) this.second;
                    // Presized to the kept count, since the result has exactly one entry per kept
                    // session.
                    final ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(kept, 10));
                    for (final Object item : kept) {
                        CompanySession session = (CompanySession) item;
                        if (Intrinsics.areEqual(session.token, token)) {
                            // Keeps the token and login and replaces the company name and id; the
                            // id may be null.
                            session = new CompanySession(session.token, session.login, companyName, companyId);
                        }
                        updated.add(session);
                    }
                    // Re-encodes the whole list and overwrites COMPANIES_KEY, so sessions for
                    // other tokens are written back unchanged.
                    final String encoded = ErrorMapper.json.encodeToString((KSerializer) repository.sessionSerializer, updated);
                    store.set(AuthKeys.COMPANIES_KEY, encoded);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final String login = (String) this.second;
                ResultKt.throwOnFailure(resultValue);
                final MutablePreferences store = (MutablePreferences) this.subject;
                final CompanyRepository repository = (CompanyRepository) this.target;
                final Iterable sessions = repository.readSessions(store);
                final String token = (String) this.first;
                final ArrayList others = new ArrayList();
                // Removing any entry with the same token first keeps tokens unique. For example,
                // [t1, t2] with t1 added again gives [t2, t1], with the company name and id reset
                // to null.
                for (final Object item : sessions) {
                    if (!Intrinsics.areEqual(((CompanySession) item).token, token)) {
                        others.add(item);
                    }
                }
                final List updated = CollectionsKt.plus(others, new CompanySession(token, login, null, null));
                final String encoded = ErrorMapper.json.encodeToString((KSerializer) repository.sessionSerializer, updated);
                store.set(AuthKeys.COMPANIES_KEY, encoded);
                final Preferences.Key<String> tokenKey = AuthKeys.TOKEN_KEY;
                // Runs while TOKEN_KEY still holds the previous token, because set comes after it;
                // it is skipped when the token is unchanged.
                if (!Intrinsics.areEqual(store.get(tokenKey), token)) {
                    repository.clearCurrentSessionKeys(store);
                }
                store.set(tokenKey, token);
                store.set(AuthKeys.LOGIN_KEY, login);
                // Clears the adding-company marker once the new session is stored.
                store.remove(AuthKeys.ADDING_COMPANY_KEY);
                return Unit.INSTANCE;
            }
            case 2: {
                // Drops the current company's session and falls back to the first remaining one
                ResultKt.throwOnFailure(resultValue);
                final MutablePreferences sessionStore = (MutablePreferences) this.subject;
                final Preferences.Key<String> currentKey = AuthKeys.TOKEN_KEY;
                // currentId may be null, and areEqual then treats only sessions with a null token
                // as the current one.
                String currentId = sessionStore.get(currentKey);
                CompanyRepository companyRepository = (CompanyRepository) this.target;
                Iterable sessions = companyRepository.readSessions(sessionStore);
                ArrayList list = new ArrayList();
                Iterator iterator = sessions.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!Intrinsics.areEqual(((CompanySession) element).token,
                            currentId)) {
                        list.add(element);
                    }
                }
                // The filtered list is encoded and stored before the company's keys are cleared.
                String encoded = ErrorMapper.json.encodeToString((KSerializer) companyRepository.sessionSerializer, list);
                sessionStore.set(AuthKeys.COMPANIES_KEY, encoded);
                companyRepository.clearCurrentSessionKeys(sessionStore);
                sessionStore.remove(AuthKeys.ADDING_COMPANY_KEY);
                CompanySession nextSession = (CompanySession) CollectionsKt.firstOrNull(list);
                // When no session remains, the token key is removed; otherwise the token and login
                // keys are overwritten.
                if (nextSession == null) {
                    sessionStore.remove(currentKey);
                } else {
                    sessionStore.set(currentKey, nextSession.token);
                    sessionStore.set(AuthKeys.LOGIN_KEY, nextSession.login);
                }
                ((Ref.ObjectRef) this.first).element = nextSession != null ? nextSession.token : null;
                return Unit.INSTANCE;
            }
            default: {
                // Makes the session with the given token the current one
                ResultKt.throwOnFailure(resultValue);
                final MutablePreferences sessionStore = (MutablePreferences) this.subject;
                CompanyRepository companyRepository = (CompanyRepository) this.target;
                Iterable sessions = companyRepository.readSessions(sessionStore);
                String targetId = (String) this.first;
                Iterator iterator = sessions.iterator();
                Object elem;
                while (true) {
                    // The search stops at the first matching token, so when tokens repeat, the
                    // earliest session wins.
                    if (!iterator.hasNext()) {
                        elem = null;
                        break;
                    }
                    elem = iterator.next();
                    if (Intrinsics.areEqual(((CompanySession) elem).token,
                            targetId)) {
                        break;
                    }
                }
                CompanySession companySession = (CompanySession) elem;
                // An unknown token changes nothing; a match rewrites the same list, clears the
                // company's keys, sets the token and login keys, and ends any company being added.
                if (companySession != null) {
                    String encoded = ErrorMapper.json.encodeToString((KSerializer) companyRepository.sessionSerializer, sessions);
                    sessionStore.set(AuthKeys.COMPANIES_KEY, encoded);
                    companyRepository.clearCurrentSessionKeys(sessionStore);
                    sessionStore.set(AuthKeys.TOKEN_KEY, companySession.token);
                    sessionStore.set(AuthKeys.LOGIN_KEY, companySession.login);
                    sessionStore.remove(AuthKeys.ADDING_COMPANY_KEY);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
