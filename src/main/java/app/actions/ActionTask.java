/*
 * Bundles many unrelated zero-argument callbacks into one Function0 class. Each instance holds a
 * kind number chosen at construction and two captured objects, and invoke() switches on kind,
 * casts those objects and runs one short action. The actions include focusing a text field,
 * scanning a packed slot array, walking a node chain, unregistering callbacks and building a file
 * path. Instances share no state. The types of first and second must match what the chosen kind
 * casts them to, or invoke throws ClassCastException.
 */
package app.actions;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;
import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.SendChannel;

import java.io.File;
import java.util.UUID;

/**
 * Depending on kind, invoke returns Unit.INSTANCE, Boolean.TRUE or a computed object, so each
 * caller must expect the return type of its own kind.
 */
public final class ActionTask extends Lambda implements Function0 {

    /**
     * Picks the branch in invoke(): 2, 4, 6 and 8 to 17 have their own case and every other value
     * runs the default branch.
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
            case 2: {
                LegacyTextFieldState textLayoutHolder = (LegacyTextFieldState) this.first;
                FocusRequester resetCallback = (FocusRequester) this.second;
                // At most one of the two calls runs: requestFocus when the field has no focus,
                // otherwise show on its keyboard controller, which is skipped when there is none.
                if (!textLayoutHolder.getHasFocus()) {
                    resetCallback.requestFocus();
                } else {
                    SoftwareKeyboardController focusRequest = textLayoutHolder.getKeyboardController();
                    if (focusRequest != null) {
                        focusRequest.show();
                    }
                }
                return Boolean.TRUE;
            }
            case 4:
                ((Ref.ObjectRef) this.first).element = ((FocusTargetNode) this.second).fetchFocusProperties$ui_release();
                return Unit.INSTANCE;
            case 6: {
                SheetState sheetState = (SheetState) this.first;
                // The sheet's confirmValueChange is called with PartiallyExpanded; partialExpand is
                // launched on the scope from second only on a true answer, and TRUE is returned
                // either way.
                boolean confirmed = (Boolean) ((Function1) sheetState.getAnchoredDraggableState$material3_release().getConfirmValueChange$material3_release()).invoke(SheetValue.PartiallyExpanded);
                if (confirmed) {
                    BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> sheetState.partialExpand(continuation));
                }
                return Boolean.TRUE;
            }
            case 8: {
                MutableScatterSet keyedEntries = (MutableScatterSet) this.first;
                ControlledComposition snapshotSink = (ControlledComposition) this.second;
                Object[] elements = keyedEntries.elements;
                long[] metadata = keyedEntries.metadata;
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
                                // sends elements[index * 8 + slot] to recordWriteOf, and the shift
                                // moves the next byte down.
                                if ((word & 255) < 128) {
                                    snapshotSink.recordWriteOf(elements[(index << 3) + slot]);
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
                // offer is trySend that throws for a channel closed with a cause (trySend's name
                // is mangled for Java).
                ((SendChannel) this.first).offer(this.second);
                return Unit.INSTANCE;
            case 10: {
                Context context = (Context) this.first;
                ((PreferenceDataStoreSingletonDelegate) this.second).getClass();
                String fileName = "session".concat(".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // The path is the files directory of the application context plus
                // datastore/session.preferences_pb, so it is the same whichever Context was
                // captured; only the File object is built and nothing is created on disk.
                File file = new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                return file;
            }
            case 11:
                ((Ref.ObjectRef) this.first).element = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) this.second, PinnableContainerKt.getLocalPinnableContainer());
                return Unit.INSTANCE;
            case 12:
                // The message is logged before unregisterNetworkCallback removes the callback in
                // second from the manager in first.
                Logger.get().debug(Logger.tagWithPrefix("NetworkRequestConstraintController"), "NetworkRequestConstraintController unregister callback");
                ((ConnectivityManager) this.first).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.second);
                return Unit.INSTANCE;
            case 13: {
                ConstraintTracker trackerHandle = (ConstraintTracker) this.first;
                ConstraintListener constraintListener = (ConstraintListener) this.second;
                trackerHandle.getClass();
                // Removal and the emptiness check happen under the tracker's lock, so tracking
                // stops only when the set has just become empty, and removing a listener that is
                // not in the set changes nothing.
                trackerHandle.removeListener(constraintListener);
                return Unit.INSTANCE;
            }
            case 14: {
                WorkManagerImpl workManagerHolder = (WorkManagerImpl) this.first;
                UUID uuid = (UUID) this.second;
                // The work and its dependents are cancelled in one transaction of the work
                // database; only after that are the pending workers rescheduled.
                CancelWorkRunnable.forId(uuid, workManagerHolder).run();
                return Unit.INSTANCE;
            }
            case 15: {
                LazyLayoutIntervalContent value = (LazyLayoutIntervalContent) ((State) this.first).getValue();
                PagerState viewModelHolder = (PagerState) this.second;
                // The state value is read once, and the same object goes to both the key map and
                // the returned item provider, so they never see different values.
                NearestRangeKeyIndexMap listener = new NearestRangeKeyIndexMap(viewModelHolder.getNearestRange$foundation_release(), value);
                return new PagerLazyLayoutItemProvider(viewModelHolder, value, listener);
            }
            case 16: {
                Rect bounds = (Rect) this.first;
                Object result = null;
                // A non-null first is returned as it is; otherwise a rectangle at the origin with
                // the coordinator's measured size only when its tail node is attached, and null is
                // returned when it is not.
                if (bounds == null) {
                    NodeCoordinator coordinator = (NodeCoordinator) this.second;
                    if (!coordinator.getTail().isAttached()) {
                        coordinator = null;
                    }
                    if (coordinator != null) {
                        result = new Rect(0f, 0f, coordinator.getMeasuredWidth(), coordinator.getMeasuredHeight());
                    }
                } else {
                    result = bounds;
                }
                return result;
            }
            case 17: {
                NodeChain nodeChain = ((LayoutNode) this.first).getNodes$ui_release();
                Ref.ObjectRef ref = (Ref.ObjectRef) this.second;
                // The walk is skipped unless bit 8 (semantics) is set in the chain's aggregate
                // flags; it then follows the parents from the tail and handles only nodes that
                // have bit 8 in their kind set.
                if ((nodeChain.getHead$ui_release().getAggregateChildKindSet$ui_release() & 8) != 0) {
                    for (Modifier.Node node = nodeChain.getTail$ui_release(); node != null; node = node.getParent$ui_release()) {
                        if ((node.getKindSet$ui_release() & 8) != 0) {
                            Modifier.Node current = node;
                            MutableVector<Modifier.Node> pending = null;
                            while (current != null) {
                                if (current instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode modifierNode = (SemanticsModifierNode) current;
                                    // When the node clears its descendants' semantics, a fresh
                                    // configuration marked clearing replaces whatever ref held; a
                                    // merging node marks the configuration currently in ref; each
                                    // node applies its semantics to ref's current object, so a
                                    // first match that does not clear needs ref already filled.
                                    if (modifierNode.getShouldClearDescendantSemantics()) {
                                        SemanticsConfiguration properties = new SemanticsConfiguration();
                                        ref.element = properties;
                                        properties.setClearingSemantics(true);
                                    }
                                    if (modifierNode.getShouldMergeDescendantSemantics()) {
                                        ((SemanticsConfiguration) ref.element).setMergingSemanticsOfDescendants(true);
                                    }
                                    modifierNode.applySemantics((SemanticsConfiguration) ref.element);
                                } else if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                                    // For this node type, children with bit 8 are counted: the
                                    // first becomes current, and at the second the earlier current
                                    // and every later match go onto pending, which is created with
                                    // a 16-slot array.
                                    Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release();
                                    int matches = 0;
                                    for (; child != null; child = child.getChild$ui_release()) {
                                        if ((child.getKindSet$ui_release() & 8) != 0) {
                                            if (++matches == 1) {
                                                current = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new MutableVector<>(new Modifier.Node[16], 0);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(child);
                                            }
                                        }
                                    }
                                    // A single matching child is visited next directly
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // The next node is the last one on pending, and the loop ends when
                                // pending is missing or empty.
                                current = pending == null || pending.getSize() == 0 ? null : pending.removeAt(pending.getSize() - 1);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                DialogNavigator cartSource = (DialogNavigator) this.first;
                NavBackStackEntry cartItem = (NavBackStackEntry) this.second;
                // Any kind without its own case lands here and dismisses the dialog entry.
                cartSource.dismiss$navigation_compose_release(cartItem);
                return Unit.INSTANCE;
            }
        }
    }
}
