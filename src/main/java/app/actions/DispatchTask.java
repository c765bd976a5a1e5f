/*
 * Groups four zero-argument callbacks in one Function0 class; each instance holds four captured
 * objects and a kind number, and invoke() casts them and runs the action for that kind. Kind 0
 * reacts to a keyboard type, kind 1 launches one or two coroutine blocks on a scope depending on
 * the current anchor value, the default kind forwards three objects to a method of the first, and
 * kind 3 rebuilds an animation only when its endpoints change.
 */
package app.actions;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchTask extends Lambda implements Function0 {

    /**
     * Values 0, 1 and 3 have their own case and any other value runs the default forwarding
     * branch.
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
                LegacyTextFieldState textLayoutHolder = (LegacyTextFieldState) this.first;
                if (!textLayoutHolder.getHasFocus()) {
                    ((FocusRequester) this.second).requestFocus();
                }
                // The keyboard type's value (KeyboardType is a value class, mangled for Java).
                int imeAction = (Integer) this.third;
                // Codes 7 and 8 (password, number password) start no stylus handwriting; any other
                // code asks the adapter to start it, and TRUE is returned in every case.
                if (imeAction != 7 && imeAction != 8) {
                    ((LegacyPlatformTextInputServiceAdapter) this.fourth).startStylusHandwriting();
                }
                return Boolean.TRUE;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                SheetState sheetState = (SheetState) this.first;
                // Only when the current value is Expanded and the anchors contain
                // PartiallyExpanded are two blocks launched before returning early; otherwise hide
                // launches and the fourth function runs when it completes.
                if (sheetState.getAnchoredDraggableState$material3_release().getCurrentValue() == SheetValue.Expanded) {
                    androidx.compose.material3.internal.DraggableAnchors<SheetValue> anchors = sheetState.getAnchoredDraggableState$material3_release().getAnchors();
                    SheetValue partialTarget = SheetValue.PartiallyExpanded;
                    if (anchors.hasAnchorFor(partialTarget)) {
                        Animatable progress = (Animatable) this.third;
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> progress.animateTo(0f, progress.getDefaultSpringSpec$animation_core_release(), progress.getVelocity(), null, (Continuation) continuation));
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> sheetState.partialExpand(continuation));
                        return Unit.INSTANCE;
                    }
                }
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> sheetState.hide(continuation)).invokeOnCompletion(cause -> {
                    ((Function0) this.fourth).invoke();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 3: {
                Number target = (Number) this.third;
                Number initial = (Number) this.first;
                InfiniteTransition.TransitionAnimationState animatedValue = (InfiniteTransition.TransitionAnimationState) this.second;
                // The comparison uses equals on boxed numbers, so Integer 1 and Float 1.0 count as
                // a change; on a change, the animation is rebuilt between the new endpoints and
                // starts again on the next frame.
                if (!initial.equals(animatedValue.getInitialValue$animation_core_release()) || !target.equals(animatedValue.getTargetValue$animation_core_release())) {
                    AnimationSpec animatedSpec = (AnimationSpec) this.fourth;
                    animatedValue.updateValues$animation_core_release(initial, target, animatedSpec);
                }
                return Unit.INSTANCE;
            }
            default:
                // The popup's test tag is the default one (LocalPopupTestTag's).
                ((PopupLayout) this.first).updateParameters((Function0) this.second, (PopupProperties) this.third, "DEFAULT_TEST_TAG", (LayoutDirection) this.fourth);
                return Unit.INSTANCE;
        }
    }
}
