/*
 * Holds the result and label of one suspended ErrorMapper.requestOrThrow call and re-enters that
 * method with itself on resume.
 */
package app.api.errors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Resumes the suspended request in ErrorMapper with its result. */
public final class ApiContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ErrorMapper.requestOrThrow(null, this);
    }

    public ApiContinuation(Continuation continuation) {
        super(continuation);
    }
}
