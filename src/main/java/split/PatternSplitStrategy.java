/*
 * Cuts a sequence into trimmed strings. The matcher built from the pattern factory looks for the
 * next separator from the current start. The text before that separator is trimmed with the
 * splitter's CharFilter and kept, and the search resumes after the match.
 */
package split;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.mediation.TypedDispatcher;
import app.auth.service.CharFilter;
import app.auth.service.RegexMatcher;
import app.auth.service.RegexMatcherFactory;
import app.auth.service.SplitStrategy;

/** Splits at each match of the pattern; n separators give n + 1 parts, empty ones included. */
public final class PatternSplitStrategy implements SplitStrategy {
    private final RegexMatcherFactory pattern;

    public PatternSplitStrategy(RegexMatcherFactory pattern) {
        this.pattern = pattern;
    }

    @Override
    public Iterator<String> split(TypedDispatcher splitter, CharSequence sequence) {
        // The splitter keeps its trimmer in first.
        CharFilter trimmer = (CharFilter) splitter.first;
        RegexMatcher matcher = pattern.matcher(sequence);
        List<String> parts = new ArrayList<>();
        int start = 0;
        while (matcher.find(start)) {
            parts.add(trim(trimmer, sequence, start, matcher.start()));
            // Resuming at end() leaves the separator itself out of every part.
            start = matcher.end();
        }
        // The tail after the last match is always added, so "a," gives "a" and "".
        parts.add(trim(trimmer, sequence, start, sequence.length()));
        return parts.iterator();
    }

    /**
     * Moves both ends inward past filtered chars; if every char matches, start meets end and the
     * part is empty, e.g. "  " with a filter matching spaces gives "".
     */
    private static String trim(CharFilter trimmer, CharSequence sequence, int start, int end) {
        while (start < end && trimmer.matches(sequence.charAt(start))) {
            start++;
        }
        while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
            end--;
        }
        return sequence.subSequence(start, end).toString();
    }
}
