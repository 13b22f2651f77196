/*
 * Declares a source that supplies a raw key Set and a StringPair.
 */
package com.didi.hummer.pairs;

import java.util.Set;

public interface PairProvider {

    Set getKeys();

    StringPair getPair();
}
