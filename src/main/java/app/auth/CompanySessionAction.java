/*
 * Runs one of three actions, chosen by kind. Kind 0 stamps a company name and id on the session
 * for the current token in the JSON list under COMPANIES_KEY. Kind 1 records a token and login as
 * a session and makes it current. Kind 2 starts two jobs in a coroutine scope. Each path goes
 * through the same sequence: invoke calls create for a copy bound to the argument, then runs
 * invokeSuspend on it without suspending and returns Unit.
 */
package app.auth;

import app.actions.TaskCoroutine;

import app.actions.TaskLambda;

import app.actions.TripRepo;

import com.lansavex.driver.data.CompanySession;

import functions.SuspendFn2;

import ui.SelectionLayout;

import intrinsics.Intrinsics;

import prefs.SessionKey;

import prefs.SessionStore;

import concurrent.CoroutineBuilders;

import concurrent.CoroutineScope;

import core.ResultKt;

import core.Unit;

import routes.RouteRepo;

import collections.CollectionsKt;

import collections.ListOps;

import app.api.errors.ErrorMapper;

import continuations.Continuation;

import coroutines.ContinuationImpl;

import java.util.ArrayList;

public final class CompanySessionAction extends ContinuationImpl implements SuspendFn2 {
    /**
     * The SessionStore for kinds 0 and 1, or the CoroutineScope for kind 2. It is set by create.
     */
    public Object subject;

    public final int kind;

    /**
     * A CompanyRepository for kinds 0 and 1, and a RouteRepo for kind 2.
     */
    public final Object target;

    /**
     * The company id for kind 0, the token for kind 1, and a TripRepo for kind 2.
     */
    public final Object first;

    /**
     * The company name for kind 0, the login for kind 1, and a SelectionLayout for kind 2.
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
                final CompanySessionAction updateAction = (CompanySessionAction) create((SessionStore) argument, (Continuation) completion);
                final Unit updateUnit = Unit.INSTANCE;
                updateAction.invokeSuspend(updateUnit);
                return updateUnit;
            case 1:
                final CompanySessionAction addAction = (CompanySessionAction) create((SessionStore) argument, (Continuation) completion);
                final Unit addUnit = Unit.INSTANCE;
                addAction.invokeSuspend(addUnit);
                return addUnit;
            default:
                final CompanySessionAction launchAction = (CompanySessionAction) create((CoroutineScope) argument, (Continuation) completion);
                final Unit launchUnit = Unit.INSTANCE;
                launchAction.invokeSuspend(launchUnit);
                return launchUnit;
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
            default:
                final CompanySessionAction launchAction = new CompanySessionAction((RouteRepo) target, (TripRepo) first, (SelectionLayout) second, completion, 2);
                launchAction.subject = argument;
                return launchAction;
        }
    }

    @Override
    public final Object invokeSuspend(final Object resultValue) {
        switch (kind) {
            case 0: {
                final String companyId = (String) this.first;
                final CompanyRepository repository = (CompanyRepository) this.target;
                ResultKt.throwOnFailure(resultValue);
                final SessionStore store = (SessionStore) this.subject;
                final String token = (String) store.get(AuthKeys.TOKEN_KEY);
                // With no stored token there is no current session, so the stored list is left
                // untouched.
                if (token != null) {
                    final Iterable sessions = CompanyRepository.readSessions(repository, store);
                    final ArrayList kept = new ArrayList();
                    // Example: sessions A(token t1, company c1), B(t2, c1) and C(t3, c2), with
                    // current token t1 and companyId c1. B is dropped, while A and C are kept.
                    // When companyId is null, nothing is dropped.
                    for (final Object item : sessions) {
                        final CompanySession session = (CompanySession) item;
                        // Other logins already tied to this company are dropped.
                        if (companyId != null && Intrinsics.areEqual(session.companyId, companyId) && !Intrinsics.areEqual(session.token, token)) {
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
                    final String encoded = ErrorMapper.json.encodeToString(repository.sessionSerializer, updated);
                    store.put(AuthKeys.COMPANIES_KEY, encoded);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final String login = (String) this.second;
                ResultKt.throwOnFailure(resultValue);
                final SessionStore store = (SessionStore) this.subject;
                final CompanyRepository repository = (CompanyRepository) this.target;
                final Iterable sessions = CompanyRepository.readSessions(repository, store);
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
                final ArrayList updated = ListOps.plus(others, new CompanySession(token, login, null, null));
                final String encoded = ErrorMapper.json.encodeToString(repository.sessionSerializer, updated);
                store.put(AuthKeys.COMPANIES_KEY, encoded);
                final SessionKey tokenKey = AuthKeys.TOKEN_KEY;
                // Runs while TOKEN_KEY still holds the previous token, because set comes after it;
                // it is skipped when the token is unchanged.
                if (!Intrinsics.areEqual(store.get(tokenKey), token)) {
                    CompanyRepository.saveSession(repository, store);
                }
                store.set(tokenKey, token);
                store.put(AuthKeys.LOGIN_KEY, login);
                // Clears the adding-company marker once the new session is stored.
                store.remove(AuthKeys.ADDING_COMPANY_KEY);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(resultValue);
                final CoroutineScope scope = (CoroutineScope) this.subject;
                final RouteRepo routeRepo = (RouteRepo) this.target;
                // Both jobs are launched on the scope and neither is awaited, so this returns
                // while they may still be running.
                CoroutineBuilders.launch(scope, null, 4, new TaskCoroutine(routeRepo, (TripRepo) this.first, null, 0), 1);
                CoroutineBuilders.launch(scope, null, 4, new TaskLambda(routeRepo, (SelectionLayout) this.second, null, 0), 1);
                return Unit.INSTANCE;
            }
        }
    }
}
