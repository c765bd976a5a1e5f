/*
 * Holds the result and label of one suspended ErrorMapper.requestOrThrow call and re-enters that
 * method with itself on resume.
 */
package app.api.errors;

import u5.d_2;
import w5.c_2;

/** Resumes the suspended request in ErrorMapper with its result. */
public final class ApiContinuation extends c_2 {
    public Object result;
    public int label;

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ErrorMapper.requestOrThrow(null, this);
    }

    public ApiContinuation(d_2 continuation) {
        super(continuation);
    }
}
