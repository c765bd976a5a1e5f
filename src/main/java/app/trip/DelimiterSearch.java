/*
 * Holds two unrelated callbacks chosen by kind. Kind 0 draws SharedViews.PhotoUrlGrid for items.
 * Kind 1 searches a CharSequence from a start index for the first position where any string in
 * items occurs. It returns a Pair of that position and the delimiter's length, or null when
 * nothing matches. A single delimiter is searched directly through indexOf; several delimiters are
 * tried position by position, in list order at each position.
 */
package app.trip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.SharedViews;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class DelimiterSearch implements Function2 {

    /**
     * 0 for the photo grid and 1 for the delimiter search; it is set only by the constructor used.
     */
    public final int kind;

    public final List items;

    // The index argument is ignored; this constructor always selects the photo grid.
    public DelimiterSearch(int index, List items) {
        this.kind = 0;
        this.items = items;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SharedViews.PhotoUrlGrid(this.items, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CharSequence text = (CharSequence) first;
                    int startIndex = (Integer) second;
                    Intrinsics.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                    List delimiters = this.items;
                    int size = delimiters.size();
                    Pair range = null;
                    Pair match;
                    search: {
                        // With exactly one delimiter the per-position scan is skipped.
                        if (size == 1) {
                            int count = delimiters.size();
                            if (count == 0) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            if (count != 1) {
                                throw new IllegalArgumentException("List has more than one element.");
                            }
                            String delimiter = (String) delimiters.get(0);
                            // Only a non-negative index counts as a match; anything else leaves
                            // match null.
                            int index = StringsKt.indexOf(text, delimiter, startIndex, false);
                            if (index >= 0) {
                                Integer position = index;
                                match = new Pair(position, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start is clamped to 0 and written back to startIndex,
                            // which then walks the positions.
                            IntProgression indices = new IntRange(startIndex = startIndex < 0 ? 0 : startIndex, text.length());
                            boolean isString = text instanceof String;
                            int step = indices.getStep();
                            int last = indices.getLast();
                            if (isString) {
                                // When startIndex already lies past indices.getLast(), no position is
                                // tried and match is null.
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        // The iterator restarts at every position; an empty items
                                        // list never yields a candidate, so found stays null and
                                        // the result is null.
                                        Iterator iterator = delimiters.iterator();
                                        Object found;
                                        String candidate;
                                        do {
                                            if (!iterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = iterator.next();
                                            candidate = (String) found;
                                        } while (!StringsKt.regionMatches(candidate, 0, (String) text, startIndex, candidate.length(), false));
                                        String delimiter = (String) found;
                                        if (delimiter != null) {
                                            Integer position = startIndex;
                                            match = new Pair(position, delimiter);
                                            break search;
                                        }
                                        // The scan stops after testing the last bound itself and
                                        // otherwise advances by the step.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!StringsKt.regionMatchesImpl(candidate, 0, text, startIndex, candidate.length(), false));
                                    String delimiter = (String) found;
                                    if (delimiter != null) {
                                        Integer position = startIndex;
                                        match = new Pair(position, delimiter);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // Turns the matched delimiter into its length: a match of ", " at 5 returns
                    // position 5 and length 2.
                    if (match != null) {
                        Object position = match.getFirst();
                        Integer length = ((String) match.getSecond()).length();
                        range = new Pair(position, length);
                    }
                    return range;
                }
        }
    }

    /**
     * Every element of items must be a String, since each is cast when compared.
     */
    public DelimiterSearch(List items) {
        this.kind = 1;
        this.items = items;
    }
}
