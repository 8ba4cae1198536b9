package de.minelio.metagerapp.schedule;

/** The companion object of TokenSchedulerModule; its constants are the module's own. */
public final class TokenSchedulerCompanion {
}
