package de.minelio.metagerapp.browser;

import java.util.concurrent.ConcurrentHashMap;

/** The open custom tabs, by launch id: CustomTabActivity adds itself while it is alive. */
public abstract class ActivityRegistry {

    public static final ConcurrentHashMap activities = new ConcurrentHashMap<>();

}
