/*
 * Splits a sequence into strings, using the splitter passed in.
 */
package app.auth.service;

import java.util.Iterator;

import app.ads.mediation.TypedDispatcher;

public interface SplitStrategy {
    Iterator<String> split(TypedDispatcher splitter, CharSequence sequence);
}
