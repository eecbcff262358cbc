/*
 * Holds the collaborators for an ad task and the AdItem currently running, and lets that running
 * task be cancelled. currentTask and advertisement are public and mutable; nothing in this class
 * assigns them.
 */
package com.vungle.warren;

import com.vungle.warren.model.Advertisement;
import com.vungle.warren.utility.Scheduler;

import clock.BackoffClock;
import datasource.DataSource;
import persistence.AdRepository;

public final class CancellableAdTask
{
    public static final int INITIAL_STATE = 0;
    public AdItem currentTask;
    public final DataSource dataSource;
    public Advertisement advertisement;
    public final NextAction sessionBridge;
    public final RetryPolicy retryPolicy;
    public final AdRepository repository;
    public final AdTaskCallback callback;
    public final AdLoader adRegistry;
    public final BackoffClock clock;
    public final Scheduler scheduler;
    
    public CancellableAdTask(final AdLoader adRegistry, final NextAction sessionBridge, final AdRepository repository, final RetryPolicy retryPolicy, final DataSource dataSource, final BackoffClock clock, final Scheduler scheduler) {
        // The callback receives this instance before the other fields are assigned, so its
        // constructor must not read them.
        this.callback = new AdTaskCallback(this);
        this.sessionBridge = sessionBridge;
        this.repository = repository;
        this.retryPolicy = retryPolicy;
        this.dataSource = dataSource;
        this.adRegistry = adRegistry;
        this.clock = clock;
        this.scheduler = scheduler;
    }
    
    /**
     * Does nothing when no task is set; otherwise it interrupts the running task via cancel(true)
     * and then releases it.
     */
    public final void cancelTask() {
        final AdItem currentTask = this.currentTask;
        if (currentTask != null) {
            currentTask.cancel(true);
            this.currentTask.release();
        }
    }
}
