/*
 * Groups five zero-argument callbacks in one Function0 class; each instance holds four captured
 * objects and a kind number, and invoke() casts them and runs the action for that kind. Kind 0
 * reacts to an action code, kind 1 launches one or two coroutine blocks on a scope depending on
 * the current anchor value, kinds 2 and 4 forward three objects to a method of the first, and kind
 * 3 rebuilds an animation only when its endpoints change.
 */
package app.actions;

import i0.f3_2;
import i0.s2_2;
import i0.s4_2;
import i0.t2_2;
import i0.t4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchTask extends Lambda implements Function0 {

    /**
     * Values 0 to 3 have their own case and any other value runs the default forwarding branch.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                a0.j1_2 textLayoutHolder = (a0.j1_2) this.first;
                if (!textLayoutHolder.b()) {
                    ((d1.o_2) this.second).b();
                }
                int imeAction = ((m2.m_2) this.third).d;
                // Codes 7 and 8 leave the deferred alone; any other code passes Unit to b on the
                // deferred when one exists, and TRUE is returned in every case.
                if (imeAction != 7 && imeAction != 8) {
                    s6.d0_2 deferred = ((c0.d_2) this.fourth).i();
                    if (deferred != null) {
                        ((s6.k0_2) deferred).b(Unit.INSTANCE);
                    }
                }
                return Boolean.TRUE;
            }
            case 1: {
                u6.e_2 coroutineScope = (u6.e_2) this.second;
                s4_2 sheetState = (s4_2) this.first;
                // Only when the current value is Expanded and the anchors contain
                // PartiallyExpanded are two blocks launched before returning early; otherwise one
                // t2_2 block launches and the fourth function is attached to its result through s.
                if ((t4_2) ((m0.f1_2) sheetState.b.g).getValue() == t4_2.Expanded) {
                    j0.s_2 anchors = sheetState.b.f();
                    t4_2 partialTarget = t4_2.PartiallyExpanded;
                    if (anchors.a.containsKey(partialTarget)) {
                        p6.y_2.s(coroutineScope, null, 0, new i0.l2_2((n.c_2) this.third, null, 1), 3);
                        p6.y_2.s(coroutineScope, null, 0, new t2_2(sheetState, null, 0), 3);
                        return Unit.INSTANCE;
                    }
                }
                p6.y_2.s(coroutineScope, null, 0, new t2_2(sheetState, null, 1), 3).s(new e0.r0_2(1, (Function0) this.fourth));
                return Unit.INSTANCE;
            }
            case 2:
                ((s2_2) this.first).e((Function0) this.second, (f3_2) this.third, (s2.k_2) this.fourth);
                return Unit.INSTANCE;
            case 3: {
                Number target = (Number) this.third;
                Number initial = (Number) this.first;
                n.d0_2 animatedValue = (n.d0_2) this.second;
                // The comparison uses equals on boxed numbers, so Integer 1 and Float 1.0 count as
                // a change; on a change, a new n.e1_2 is built, the l state is set to TRUE, i is
                // cleared and j is set.
                if (!initial.equals(animatedValue.d) || !target.equals(animatedValue.e)) {
                    n.c0_2 animatedSpec = (n.c0_2) this.fourth;
                    animatedValue.d = initial;
                    animatedValue.e = target;
                    animatedValue.h = new n.e1_2(animatedSpec, animatedValue.f, initial, target, null);
                    animatedValue.l.b.setValue(Boolean.TRUE);
                    animatedValue.i = false;
                    animatedValue.j = true;
                }
                return Unit.INSTANCE;
            }
            default:
                ((v2.q_2) this.first).g((Function0) this.second, (v2.p_2) this.third, (s2.k_2) this.fourth);
                return Unit.INSTANCE;
        }
    }
}
