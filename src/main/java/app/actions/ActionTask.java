/*
 * Bundles many unrelated zero-argument callbacks into one Function0 class. Each instance holds a
 * kind number chosen at construction and two captured objects, and invoke() switches on kind,
 * casts those objects and runs one short action. The actions include writing a state cell only on
 * change, posting to a queue, computing a point from text layout data, scanning a packed slot
 * array, walking a node chain, placing a measured item, refreshing screen bounds after a scroll,
 * unregistering callbacks and building a file path. Instances share no state. The types of first
 * and second must match what the chosen kind casts them to, or invoke throws ClassCastException.
 */
package app.actions;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;

import i0.s4_2;
import i0.t2_2;
import i0.t4_2;
import i0.u4_2;
import i0.w4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.UUID;

/**
 * Depending on kind, invoke returns Unit.INSTANCE, Boolean.TRUE or a computed object, so each
 * caller must expect the return type of its own kind.
 */
public final class ActionTask extends Lambda implements Function0 {

    /**
     * Picks the branch in invoke(): 0 to 21 have their own case and every other value runs the
     * default branch.
     */
    public final int kind;

    /**
     * Final, so an instance always runs the same action on the same two objects however often
     * invoke is called.
     */
    public final Object first;
    public final Object second;

    public ActionTask(Object first, int kind, Object second) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                m2.y_2 value = (m2.y_2) this.first;
                long selection = value.b;
                m0.y0_2 mutableStateCell = (m0.y0_2) this.second;
                // The cell is written only when the b fields differ under g2.h0_2.a or the c
                // fields differ under areEqual, so passing a value equal to the held one leaves
                // the cell untouched.
                if (!g2.h0_2.a(selection, ((m2.y_2) mutableStateCell.getValue()).b) || !Intrinsics.areEqual(value.c, ((m2.y_2) mutableStateCell.getValue()).c)) {
                    mutableStateCell.setValue(value);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                a0.c0_2 queue = ((a0.j1_2) this.first).u;
                int action = ((m2.m_2) this.second).e;
                // Posts a new m2.l_2 built from second's int field e into the queue held by first;
                // this kind always returns TRUE.
                queue.m(new m2.l_2(action));
                return Boolean.TRUE;
            }
            case 2: {
                a0.j1_2 textLayoutHolder = (a0.j1_2) this.first;
                d1.o_2 resetCallback = (d1.o_2) this.second;
                // At most one of the two calls runs: the callback's b() when textLayoutHolder.b()
                // is false, otherwise b() on field c, which is skipped when c is null.
                if (!textLayoutHolder.b()) {
                    resetCallback.b();
                } else {
                    y1.g2_2 focusRequest = textLayoutHolder.c;
                    if (focusRequest != null) {
                        ((y1.e1_2) focusRequest).b();
                    }
                }
                return Boolean.TRUE;
            }
            case 3:
                ((c1.b_2) this.first).s.m((c1.c_2) this.second);
                return Unit.INSTANCE;
            case 4:
                ((Ref.ObjectRef) this.first).element = ((d1.s_2) this.second).I0();
                return Unit.INSTANCE;
            case 5: {
                e0.n0_2 selectionLayout = (e0.n0_2) this.first;
                // size packs two ints into one long; only its upper 32 bits are used below, halved
                // with integer division.
                long size = ((s2.j_2) ((m0.y0_2) this.second).getValue()).a;
                e1.c_2 position = selectionLayout.g();
                long p;
                resolved: {
                    if (position != null) {
                        long rawPosition = position.a;
                        g2.f_2 text = null;
                        a0.j1_2 textLayoutHolder = selectionLayout.d;
                        if (textLayoutHolder != null) {
                            text = textLayoutHolder.a.a_3;
                        }
                        if (text != null && text.d.length() != 0) {
                            a0.v0_2 handleSide = (a0.v0_2) selectionLayout.o.getValue();
                            int handleIndex;
                            if (handleSide == null) {
                                handleIndex = -1;
                            } else {
                                // The enum value is mapped through the switch table; a null side
                                // gives -1, which goes straight to the constant fallback.
                                handleIndex = e0.p0_2.$SwitchMap$a0$v0_2[handleSide.ordinal()];
                            }
                            if (handleIndex != -1) {
                                long packedOffset;
                                // Indexes 1 and 2 take the upper 32 bits of the selection long,
                                // index 3 takes the lower 32 bits, and any other index throws
                                // c2.e_2; for a selection packed as (5 << 32) | 9, cases 1 and 2
                                // yield 5 and case 3 yields 9.
                                if (handleIndex != 1 && handleIndex != 2) {
                                    if (handleIndex != 3) {
                                        throw new c2.e_2();
                                    }
                                    long selection = selectionLayout.j().b;
                                    int ignored = g2.h0_2.c;
                                    packedOffset = selection & 0xffffffffL;
                                } else {
                                    long selection = selectionLayout.j().b;
                                    int ignored = g2.h0_2.c;
                                    packedOffset = selection >> 32;
                                }
                                int offset = (int) packedOffset;
                                a0.j1_2 layoutHolder = selectionLayout.d;
                                if (layoutHolder != null) {
                                    a0.o2_2 layoutResult = layoutHolder.d();
                                    if (layoutResult != null) {
                                        a0.j1_2 textHolder = selectionLayout.d;
                                        if (textHolder != null) {
                                            g2.f_2 currentText = textHolder.a.a_3;
                                            if (currentText != null) {
                                                // The offset is first mapped through
                                                // selectionLayout.b.b and then passed to o7.d_2.C
                                                // together with 0 and the current text length.
                                                int transformedOffset = o7.d_2.C(selectionLayout.b.b(offset), 0, currentText.d.length());
                                                float x = e1.c_2.d(layoutResult.d(rawPosition));
                                                g2.f0 textLayout = layoutResult.a;
                                                int line = textLayout.e(transformedOffset);
                                                g2.n_2 paragraphs = textLayout.b;
                                                float lineLeft = textLayout.f(line);
                                                float lineRight = textLayout.g(line);
                                                // The smaller of lineLeft and lineRight is always
                                                // passed first, so the two bounds stay ordered even
                                                // when lineLeft is greater than lineRight.
                                                float clampedX = o7.d_2.B(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // The point is kept when size equals 0L, or when x
                                                // and clampedX are at most half the upper int apart;
                                                // with an upper int of 40, x 130 and clampedX 100
                                                // differ by 30, which exceeds 20, so the constant is
                                                // used instead.
                                                if (s2.j_2.a(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float lineTop = paragraphs.d(line);
                                                    // The y coordinate is the midpoint of
                                                    // paragraphs.d(line) and paragraphs.b(line); values
                                                    // 10 and 30 give 20.
                                                    p = o7.d_2.p(clampedX, (paragraphs.b(line) - lineTop) / 2 + lineTop);
                                                    break resolved;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Packed "unspecified" offset
                    p = 9205357640488583168L;
                }
                // Each failed check above falls through to the constant, so this kind always
                // returns an e1.c_2 and never null.
                return new e1.c_2(p);
            }
            case 6: {
                s4_2 sheetState = (s4_2) this.first;
                // The function stored in sheetState.b.d is called with PartiallyExpanded; the t2_2
                // block is launched on the scope from second only on a true answer, and TRUE is
                // returned either way.
                boolean confirmed = (Boolean) ((Function1) sheetState.b.d).invoke(t4_2.PartiallyExpanded);
                if (confirmed) {
                    p6.y_2.s((u6.e_2) this.second, null, 0, new t2_2(sheetState, null, 5), 3);
                }
                return Boolean.TRUE;
            }
            case 7: {
                w4_2 sheetKey = (w4_2) this.first;
                i0.y1_2 sheetHolder = (i0.y1_2) this.second;
                // The body runs only when sheetKey is not equal to the holder's field a, so a key
                // equal to the held one does nothing.
                if (!Intrinsics.areEqual(sheetKey, sheetHolder.a)) {
                    r5.r_2.u0(sheetHolder.b, new u4_2(sheetKey, 1));
                    m0.n1_2 modalState = sheetHolder.c;
                    if (modalState != null) {
                        m0.u_2 snapshotSink = modalState.b;
                        if (snapshotSink != null) {
                            // Reached only when both the c field and its b field are non-null; p
                            // receives the state object itself and null.
                            snapshotSink.p(modalState, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                k.d0_2 keyedEntries = (k.d0_2) this.first;
                m0.u_2 snapshotSink = (m0.u_2) this.second;
                Object[] elements = keyedEntries.b;
                long[] metadata = keyedEntries.a;
                // lastIndex is two less than the array length, so the final metadata word is never
                // read, and an array with fewer than two words visits nothing.
                int lastIndex = metadata.length - 2;
                // Visits every occupied slot of the set's packed metadata
                if (lastIndex >= 0) {
                    for (int index = 0; index <= lastIndex; index++) {
                        long word = metadata[index];
                        // A word whose masked test equals the constant is skipped whole, without
                        // looking at any of its eight bytes.
                        if ((((~word) << 7) & (word & (-9187201950435737472L))) != (-9187201950435737472L)) {
                            // Words before lastIndex give 8 slots and the word at lastIndex gives
                            // 7; with lastIndex 2, words 0 and 1 check 8 slots each and word 2
                            // checks 7.
                            int slotCount = 8 - (~(index - lastIndex) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Each byte of the word stands for one slot; a low byte below 128
                                // sends elements[index * 8 + slot] to w, and the shift moves the
                                // next byte down.
                                if ((word & 255) < 128) {
                                    snapshotSink.w(elements[(index << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // Only the word at lastIndex has fewer than 8 slots, so this break
                            // ends the scan right after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9:
                ((r6.h_2) this.first).m(this.second);
                return Unit.INSTANCE;
            case 10: {
                Context context = (Context) this.first;
                ((n3.b_2) this.second).getClass();
                String fileName = "session".concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // The path is the files directory of the application context plus
                // datastore/session.preferences_pb, so it is the same whichever Context was
                // captured; only the File object is built and nothing is created on disk.
                File file = new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                return file;
            }
            case 11:
                ((Ref.ObjectRef) this.first).element = x1.f_2.i((o.y_2) this.second, v1.n0_2.a);
                return Unit.INSTANCE;
            case 12:
                // The message is logged before unregisterNetworkCallback removes the callback in
                // second from the manager held in first's field a.
                k4.w_2.d().a(p4.j_2.a, "NetworkRequestConstraintController unregister callback");
                ((p4.e_2) this.first).a.unregisterNetworkCallback((p4.d_2) this.second);
                return Unit.INSTANCE;
            case 13: {
                r4.e_2 trackerHandle = ((q4.b_2) this.first).a;
                q4.a_2 constraintListener = (q4.a_2) this.second;
                trackerHandle.getClass();
                // Removal and the emptiness check happen under the lock on field c, so f() runs
                // only when the set has just become empty, and removing a listener that is not in
                // the set changes nothing.
                synchronized (trackerHandle.c) {
                    if (((LinkedHashSet) trackerHandle.e).remove(constraintListener)) {
                        if (((LinkedHashSet) trackerHandle.e).isEmpty()) {
                            trackerHandle.f();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                l4.r_2 workManagerHolder = (l4.r_2) this.first;
                a4.t_2 workDatabase = workManagerHolder.e;
                Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");
                UUID uuid = (UUID) this.second;
                // The a1.c_2 block, given the holder and the UUID, runs through o first; only
                // after that does l4.j_2.b receive the holder's d, e and g fields.
                workDatabase.o(new a1.c_2(workManagerHolder, 6, uuid));
                l4.j_2.b(workManagerHolder.d, workManagerHolder.e, workManagerHolder.g);
                return Unit.INSTANCE;
            }
            case 15: {
                w.o_2 value = (w.o_2) ((m0.d0_2) this.first).getValue();
                w.d_2 viewModelHolder = (w.d_2) this.second;
                // The state value is read once, and the same object goes to both the listener and
                // the returned w.p_2, so they never see different values.
                e0.l_2 listener = new e0.l_2((j6.d_2) viewModelHolder.c.f.getValue(), value);
                return new w.p_2(viewModelHolder, value, listener);
            }
            case 16: {
                e1.d_2 bounds = (e1.d_2) this.first;
                Object result = null;
                // A non-null first is returned as it is; otherwise a value is built from 0L and
                // the coordinator's f field only when S0().p is true, and null is returned when it
                // is false.
                if (bounds == null) {
                    x1.y0_2 coordinator = (x1.y0_2) this.second;
                    if (!coordinator.S0().p) {
                        coordinator = null;
                    }
                    if (coordinator != null) {
                        result = o7.l_2.n(0L, k4.e0_2.Q(coordinator.f));
                    }
                } else {
                    result = bounds;
                }
                return result;
            }
            case 17: {
                m0.t_2 nodeChain = ((x1.d0_2) this.first).y;
                Ref.ObjectRef ref = (Ref.ObjectRef) this.second;
                // The walk is skipped unless bit 8 is set in the chain's aggregate flags; it then
                // follows h from e and handles only nodes that have bit 8 in f.
                if ((((y0.n_2) nodeChain.f).g & 8) != 0) {
                    for (y0.n_2 node = (x1.m1_2) nodeChain.e; node != null; node = node.h) {
                        if ((node.f & 8) != 0) {
                            y0.n_2 current = node;
                            o0.d_2 pending = null;
                            while (current != null) {
                                if (current instanceof x1.l1_2) {
                                    x1.l1_2 modifierNode = (x1.l1_2) current;
                                    // When j0() is true, a fresh e2.j_2 with f set replaces
                                    // whatever ref held; l0() sets e on the object currently in
                                    // ref; X always receives ref's current object, so a first
                                    // match with j0() false needs ref already filled.
                                    if (modifierNode.j0()) {
                                        e2.j_2 properties = new e2.j_2();
                                        ref.element = properties;
                                        properties.f = true;
                                    }
                                    if (modifierNode.l0()) {
                                        ((e2.j_2) ref.element).e = true;
                                    }
                                    modifierNode.X((e2.j_2) ref.element);
                                } else if ((current.f & 8) != 0 && current instanceof x1.n_2) {
                                    // For this node type, children with bit 8 are counted: the
                                    // first becomes current, and at the second the earlier current
                                    // and every later match go onto pending, which is created with
                                    // a 16-slot array.
                                    y0.n_2 child = ((x1.n_2) current).r;
                                    int matches = 0;
                                    for (; child != null; child = child.i) {
                                        if ((child.f & 8) != 0) {
                                            if (++matches == 1) {
                                                current = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new o0.d_2(new y0.n_2[16]);
                                                }
                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }
                                                pending.b(child);
                                            }
                                        }
                                    }
                                    // A single matching child is visited next directly
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // The next node comes from pending through x1.f_2.f, and the loop
                                // ends when that gives null.
                                current = x1.f_2.f(pending);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                x1.k0_2 measureNode = (x1.k0_2) this.first;
                x1.n0_2 lookahead = measureNode.a().q;
                v1.o0_2 placementScope;
                // The scope comes from the lookahead node's l field when both exist, otherwise
                // from the object reached through x1.g0.a.
                if (lookahead == null || (placementScope = lookahead.l) == null) {
                    placementScope = ((y1.r_2) x1.g0.a(measureNode.a)).getPlacementScope();
                }
                x1.j0_2 drawingNode = (x1.j0_2) this.second;
                Function1 layerBlock = drawingNode.D;
                // Both branches place the same placeable at position combined with placeable.h
                // through s2.h_2.c and at zIndex; they differ only in passing layerBlock or null
                // to o0.
                if (layerBlock == null) {
                    v1.p0_2 placeable = measureNode.a();
                    long position = drawingNode.E;
                    float zIndex = drawingNode.F;
                    placementScope.getClass();
                    v1.o0_2.a(placementScope, placeable);
                    placeable.o0(s2.h_2.c(position, placeable.h), zIndex, null);
                } else {
                    v1.p0_2 placeable = measureNode.a();
                    long position = drawingNode.E;
                    float zIndex = drawingNode.F;
                    placementScope.getClass();
                    v1.o0_2.a(placementScope, placeable);
                    placeable.o0(s2.h_2.c(position, placeable.h), zIndex, layerBlock);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Function1 callback = ((x1.i1_2) this.first).d.o();
                if (callback != null) {
                    x1.n0_2 target = (x1.n0_2) this.second;
                    // The callback from d.o() may be absent; when present, it receives a new
                    // x1.m0_2 wrapping second.
                    callback.invoke(new x1.m0_2(target));
                }
                return Unit.INSTANCE;
            }
            case 20:
                // Returns whatever y1.r_2.a returns for the captured key event.
                return y1.r_2.a((y1.r_2) this.first, (KeyEvent) this.second);
            case 21: {
                y1.c0_2 focusNode = (y1.c0_2) this.second;
                y1.d2_2 focusState = (y1.d2_2) this.first;
                e2.h_2 horizontalRange = focusState.h;
                e2.h_2 verticalRange = focusState.i;
                Float lastHorizontal = focusState.f;
                Float lastVertical = focusState.g;
                // A delta is the current value of the range function minus the last stored value;
                // it is 0 when either is missing, so the first call after a range appears
                // refreshes nothing.
                float deltaX = horizontalRange != null && lastHorizontal != null
                        ? ((Number) ((Function0) horizontalRange.a).invoke()).floatValue() - lastHorizontal.floatValue()
                        : 0.0f;
                float deltaY = verticalRange != null && lastVertical != null
                        ? ((Number) ((Function0) verticalRange.a).invoke()).floatValue() - lastVertical.floatValue()
                        : 0.0f;
                // Only a nonzero change on either axis updates the node for id n, invalidates view
                // d, and stores the ranges for the target found for virtualId.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int virtualId = focusNode.v(focusState.d);
                    y1.f2_2 focusTarget = (y1.f2_2) focusNode.l().f(focusNode.n);
                    if (focusTarget != null) {
                        // An IllegalStateException while computing or setting the bounds is
                        // ignored, so the invalidate below still runs.
                        try {
                            h3.e_2 accessibilityBridge = focusNode.o;
                            if (accessibilityBridge != null) {
                                Rect rect = focusNode.c(focusTarget);
                                accessibilityBridge.a.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    focusNode.d.invalidate();
                    y1.f2_2 scrolledTarget = (y1.f2_2) focusNode.l().f(virtualId);
                    if (scrolledTarget != null) {
                        e2.n_2 semanticsNode = scrolledTarget.a;
                        if (semanticsNode != null) {
                            x1.d0_2 layoutNode = semanticsNode.c;
                            if (layoutNode != null) {
                                if (horizontalRange != null) {
                                    focusNode.q.i(virtualId, horizontalRange);
                                }
                                if (verticalRange != null) {
                                    focusNode.r.i(virtualId, verticalRange);
                                }
                                focusNode.r(layoutNode);
                            }
                        }
                    }
                }
                // Stored values are refreshed even when nothing moved, so the next call measures
                // its delta from this point; each range function is called a second time here.
                if (horizontalRange != null) {
                    focusState.f = (Float) ((Function0) horizontalRange.a).invoke();
                }
                if (verticalRange != null) {
                    focusState.g = (Float) ((Function0) verticalRange.a).invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                y3.n_2 cartSource = (y3.n_2) this.first;
                x3.k_2 cartItem = (x3.k_2) this.second;
                // Any kind without its own case lands here and calls e on the source with the item
                // and false.
                cartSource.e(cartItem, false);
                return Unit.INSTANCE;
            }
        }
    }
}
