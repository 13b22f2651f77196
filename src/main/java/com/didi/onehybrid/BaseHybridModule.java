/*
 * A base for modules a page calls: each keeps the container it was built with, so a subclass can
 * reach the hosting screen.
 */
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/**
 * A module whose exported methods a web page calls, on the container that hosts the page.
 */
public abstract class BaseHybridModule {
    protected final HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        mHybridContainer = container;
    }
}
