/*
 * Suspension state for CompanyRepository.restoreCompanyId, keeping a repository reference, a
 * ValueRef and the step label. invokeSuspend records the awaited outcome and calls
 * restoreCompanyId again with this object.
 */
package app.auth;

import intrinsics.ValueRef;

import coroutines.ContinuationCallback;

public final class RestoreCompanyIdContinuation extends ContinuationCallback {

    public CompanyRepository repository;

    public ValueRef savedRef;

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final CompanyRepository owner;

    public RestoreCompanyIdContinuation(CompanyRepository companyRepository, ContinuationCallback continuationCallback) {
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
