/*
 * Suspension state for CompanyRepository.matchesStoredCompany, keeping a saved string and the step
 * label. invokeSuspend records the awaited outcome and calls matchesStoredCompany again with this
 * object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MatchesStoredCompanyContinuation extends ContinuationImpl {

    public String savedText;

    public Object result;
    /**
     * Step index, with the sign bit as the resume flag.
     */
    public int label;

    public final CompanyRepository owner;

    public MatchesStoredCompanyContinuation(CompanyRepository companyRepository, ContinuationImpl continuationCallback) {
        super(continuationCallback);
        this.owner = companyRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.matchesStoredCompany(null, this);
    }
}
