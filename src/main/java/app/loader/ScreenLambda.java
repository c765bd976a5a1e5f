/*
 * Packs five small composable bodies behind one Function3, so a caller can hand any of them to a
 * layout that invokes it with a scope receiver, a composer and an int flag word. The kind field is
 * fixed at construction and picks the branch. The three captured objects are then read as states,
 * callbacks or data, depending on that branch. Every branch checks its receiver for null, may call
 * composer.L() instead of emitting anything, and returns Unit.
 */
package app.loader;

import app.actions.StringAppender;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.callbacks.CallbackAction;
import app.core.AppContainer;
import app.driver.screens.DriverScreenLambda;
import app.labels.LabelContent;
import app.notifications.ui.ComposableLambdas;
import app.trip.CameraCaptureAction;
import app.trips.ui.TripsComposableSingletons;

import i0.b4_2;
import i0.e2_2;
import i0.f1_2;
import i0.h1_2;
import i0.h6_2;
import i0.j2_2;
import i0.k6_2;
import i0.l6_2;

import java.util.ArrayList;
import java.util.List;

import k4.e0_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l1.a0_2;
import l1.h0_2;

import m0.i2_2;
import m0.j1_2;
import m0.p_2;
import m0.s0_2;
import m0.y0_2;

import t.e1_2;
import t.l0_2;

import v1.f0;

public final class ScreenLambda implements Function3 {
    /**
     * Cases 0 to 3 have their own branches; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind. For 0 these are an f1_2 and two states; for 1, a u6.e_2, the
     * AppContainer and an int state; for 2, a Context, a state cell and a d.g_2; for 3, the option
     * list, the selected key and the callback; otherwise, two Function0 handlers and an i2_2.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last here, so the three captures go first; a wrong order or type only fails as a
     * ClassCastException when invoke runs that branch.
     */
    public ScreenLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // These locals are set up for every branch: only case 0 reads showSignIn, and only cases 1
        // to 3 compare against empty.
        y0.l_2 otp = y0.l_2.a;
        s0_2 empty = m0.l_2.a;
        Unit unit = Unit.INSTANCE;
        boolean showSignIn = true;
        switch (i) {
            case 0: {
                e1_2 rowScope = (e1_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // (changed & 17) == 16 holds when bit 4 is set and bit 0 is clear; only then is
                // composer.x() consulted, and if it is also true the branch calls composer.L() and
                // emits nothing else.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else if (((Boolean) ((y0_2) this.second).getValue()).booleanValue()) {
                    composer.R(1703152012);
                    b4_2.a(androidx.compose.foundation.layout.c_2.i(otp, 22), ((f1_2) this.first).b, 2, 0L, 0, composer, 390, 24);
                    composer.p(false);
                } else {
                    composer.R(-1469076330);
                    // When o7.l_2.k returns 1 the label becomes "Send code"; any other result,
                    // such as 0 or 2, keeps "Sign in".
                    if (o7.l_2.k((y0_2) this.third) == 1) {
                        showSignIn = false;
                    }
                    h6_2.b(showSignIn ? "Sign in" : "Send code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k6_2) composer.k(l6_2.a)).h, composer, 0, 0, 65534);
                    composer.p(false);
                }
                return unit;
            }
            case 1: {
                e1_2 rowScope = (e1_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                AppContainer container = (AppContainer) this.second;
                u6.e_2 scope = (u6.e_2) this.first;
                Intrinsics.checkNotNullParameter(rowScope, "$this$BrandTopBar");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else if (((Number) ((i2_2) this.third).getValue()).intValue() > 0) {
                    composer.R(-1934879375);
                    // The bitwise | makes both h calls run on every pass. A new ClickAction of
                    // kind 1 is built and passed to b0 only when either returns true or G() yields
                    // the empty sentinel; otherwise the stored object is reused.
                    boolean invalid = composer.h(scope) | composer.h(container);
                    Object remembered = composer.G();
                    if (invalid || remembered == empty) {
                        remembered = new ClickAction(scope, container, 1);
                        composer.b0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    j2_2.k(onClick, null, false, null, null, null, ComposableLambdas.MarkAllReadStyle, composer, 805306368, 510);
                }
                return unit;
            }
            case 2: {
                u.b_2 itemScope = (u.b_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                d.g_2 take = (d.g_2) this.third;
                y0_2 mutableStateCell = (y0_2) this.second;
                Context ctx = (Context) this.first;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The tile is sized 88, clipped to a radius-8 shape, given a width-1 border in
                    // the A colour read through h1_2.a, and then made clickable; the clip and the
                    // border each get a shape built from the same radius.
                    y0.o_2 sized = androidx.compose.foundation.layout.c_2.i(otp, 88);
                    float radius = 8;
                    y0.o_2 clipped = o7.l_2.E(sized, z.e_2.a(radius));
                    long outlineColor = ((f1_2) composer.k(h1_2.a)).A;
                    z.d_2 shape = z.e_2.a(radius);
                    f1.s0_2 brush = new f1.s0_2(outlineColor);
                    y0.o_2 bordered = clipped.j(new BorderModifierNodeElement(1, brush, shape));
                    composer.R(-1666725488);
                    // A CameraCaptureAction of kind 0 is rebuilt only when one of these checks is
                    // true or G() returns empty.
                    boolean invalid = composer.h(ctx) | composer.f(mutableStateCell) | composer.h(take);
                    Object remembered = composer.G();
                    if (invalid || remembered == empty) {
                        remembered = new CameraCaptureAction(ctx, take, mutableStateCell, 0);
                        composer.b0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    y0.o_2 clickable = androidx.compose.foundation.a_2.e(bordered, false, null, onClick, 7);
                    // Outer box node
                    f0 boxPolicy = t.n_2.e(y0.b_2.h, false);
                    int boxKeyHash = composer.P;
                    j1_2 boxLocals = composer.m();
                    y0.o_2 boxModifier = y0.a_2.c(composer, clickable);
                    x1.i_2 constructor = x1.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    x1.h_2 setMeasurePolicy = x1.j_2.f;
                    m0.d_2.S(setMeasurePolicy, boxPolicy, composer);
                    x1.h_2 setLocals = x1.j_2.e;
                    m0.d_2.S(setLocals, boxLocals, composer);
                    x1.h_2 setKeyHash = x1.j_2.g;
                    // The key hash, read from composer.P before the locals and modifier, is
                    // written only when composer.O is true or when G() holds a different value.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), boxKeyHash)) {
                        StringAppender.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    x1.h_2 setModifier = x1.j_2.d;
                    m0.d_2.S(setModifier, boxModifier, composer);
                    // Inner column node
                    y0.e_2 horizontalAlignment = y0.b_2.q;
                    // The inner column reuses the box's constructor and setters. Its modifier
                    // comes from plain otp, so it carries none of the tile's size, clip or click.
                    t.r_2 columnPolicy = t.q_2.a(t.i_2.c, horizontalAlignment, composer, 48);
                    int columnKeyHash = composer.P;
                    j1_2 columnLocals = composer.m();
                    y0.o_2 columnModifier = y0.a_2.c(composer, otp);
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    m0.d_2.S(setMeasurePolicy, columnPolicy, composer);
                    m0.d_2.S(setLocals, columnLocals, composer);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                        StringAppender.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    m0.d_2.S(setModifier, columnModifier, composer);
                    // Cached "add" icon, built on first use
                    l1.f_2 addIcon = e0_2.a_3;
                    // e0_2.a_3 is static, so the vector is built only while it is null, and every
                    // later tile reuses the stored icon.
                    if (addIcon == null) {
                        l1.e_2 builder = new l1.e_2("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = h0_2.a;
                        f1.s0_2 fill = new f1.s0_2(f1.v_2.b);
                        g7.n_2 path = new g7.n_2(1);
                        path.l(19.0F, 13.0F);
                        path.i(-6.0F);
                        path.p(6.0F);
                        path.i(-2.0F);
                        path.p(-6.0F);
                        l1.l_2 horizontalTo = new l1.l_2(5.0F);
                        // nodes is path.a itself, so the l_2 and a0_2 nodes are appended to the
                        // same list between the path calls, and the whole list is then handed to
                        // the builder.
                        ArrayList nodes = path.a;
                        nodes.add(horizontalTo);
                        path.p(-2.0F);
                        path.i(6.0F);
                        nodes.add(new a0_2(5.0F));
                        path.i(2.0F);
                        path.p(6.0F);
                        path.i(6.0F);
                        path.p(2.0F);
                        path.f();
                        l1.e_2.a(builder, nodes, fill);
                        addIcon = builder.b();
                        e0_2.a_3 = addIcon;
                    }
                    e2_2.b(addIcon, null, null, 0L, composer, 48, 12);
                    h6_2.b("Photo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((k6_2) composer.k(l6_2.a)).o, composer, 6, 0, 65534);
                    // These close the column, then the box, matching the two V() calls; each
                    // R(...) elsewhere is closed by a p(false).
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 3: {
                l0_2 flowRowScope = (l0_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                List<Pair<String, String>> list = (List) this.first;
                String selected = (String) this.second;
                Function1 notificationCallback = (Function1) this.third;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Each pair is (key, label). With selected "b" and [("a","A"),("b","B")], only
                    // the second chip is selected. An empty list emits nothing, and duplicate keys
                    // are all marked.
                    for (Pair<String, String> pair : list) {
                        String first = pair.getFirst();
                        String label = pair.getSecond();
                        boolean isSelected = Intrinsics.areEqual(selected, first);
                        composer.R(-2007450839);
                        boolean invalid = composer.f(notificationCallback) | composer.f(first);
                        Object remembered = composer.G();
                        if (invalid || remembered == empty) {
                            // Kind 3 with this pair's key, so each chip's action carries its own
                            // key.
                            remembered = new CallbackAction(notificationCallback, 3, first);
                            composer.b0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        i0.e1_2.a(isSelected, onClick, u0.f_2.b(-443922443, new LabelContent(label, 1), composer), null, false, null, null, null, null, composer, 384);
                    }
                }
                return unit;
            }
            default: {
                e1_2 rowScope = (e1_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$BrandTopBar");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Two entries are emitted in order: the first handler with a kind-6
                    // DriverScreenLambda over third as content, then the second handler with the
                    // shared TripsComposableSingletons content.
                    j2_2.g((Function0) this.first, null, false, null, u0.f_2.b(-775296236, new DriverScreenLambda(6, (i2_2) this.third), composer), composer, 196608, 30);
                    j2_2.g((Function0) this.second, null, false, null, TripsComposableSingletons.secondButtonContent, composer, 196608, 30);
                }
                return unit;
            }
        }
    }
}
