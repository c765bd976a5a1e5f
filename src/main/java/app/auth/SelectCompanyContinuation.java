/*
 * Suspension state for CompanyRepository.selectCompany, carrying a repository reference, a saved
 * string and the step label. invokeSuspend stores the awaited outcome and re-enters selectCompany
 * with this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectCompanyContinuation extends ContinuationImpl {

    public CompanyRepository repository;

    public String savedText;

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final CompanyRepository owner;

    public SelectCompanyContinuation(CompanyRepository companyRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = companyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectCompany(null, null, this);
    }
}
