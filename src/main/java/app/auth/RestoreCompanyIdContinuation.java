/*
 * Suspension state for CompanyRepository.restoreCompanyId, keeping a repository reference, a
 * Ref.ObjectRef and the step label. invokeSuspend records the awaited outcome and calls
 * restoreCompanyId again with this object.
 */
package app.auth;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreCompanyIdContinuation extends ContinuationImpl {

    public CompanyRepository repository;

    public Ref.ObjectRef savedRef;

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final CompanyRepository owner;

    public RestoreCompanyIdContinuation(CompanyRepository companyRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = companyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreCompanyId(this);
    }
}
