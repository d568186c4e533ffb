/*
 * Narrows IModelWithArgs to models that need no extra input. The Void overload ignores its
 * argument, which can only be null, and calls the one-argument mapToEntity.
 */
package com.gitlab.rentevan.skillissue.forge.config.models;

public interface IModel<T> extends IModelWithArgs<T, Void> {
    public void mapToEntity(final T entity);

    @Override
    default public void mapToEntity(final T entity, final Void args) {
        this.mapToEntity(entity);
    }
}
