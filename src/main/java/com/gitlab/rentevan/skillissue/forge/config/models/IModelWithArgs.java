/*
 * Declares a single mapToEntity method that takes a target of type T plus an extra argument of
 * type Args.
 */
package com.gitlab.rentevan.skillissue.forge.config.models;

public interface IModelWithArgs<T, Args> {
    public void mapToEntity(final T entity, final Args args);
}
