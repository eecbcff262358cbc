/*
 * Pairs the given AdRepository with a fresh, replaceable StateHolder created for each instance.
 */
package com.vungle.warren;

public final class RepositoryHolder
{
    public final persistence.AdRepository repository;
    public state.StateHolder stateHolder;

    public RepositoryHolder(final persistence.AdRepository repository, com.vungle.warren.utility.TaskRunner runnable) {
        this.stateHolder = new state.StateHolder();
        this.repository = repository;
    }
}
