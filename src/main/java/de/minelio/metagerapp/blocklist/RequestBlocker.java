package de.minelio.metagerapp.blocklist;

import java.util.Set;

/**
 * The blocker's rules, as host suffixes: blocked everywhere, blocked only as a third party, and
 * exceptions that let a request through.
 */
public final class RequestBlocker {
    public volatile Set<String> blockedAlways;
    public volatile Set<String> blockedThirdPartyOnly;
    public volatile Set<String> exceptions;
}
