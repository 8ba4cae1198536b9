package de.minelio.metagerapp.blocklist;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The requests blocked on one page load, and the tab it belongs to.
 */
public final class PageBlock {
    public final String tabId;
    public final AtomicInteger blockedCount = new AtomicInteger();

    public PageBlock(String tabId) {
        this.tabId = tabId;
    }
}
