package app.registry;

/**
 * Options a cache is registered with in {@link ListRegistry#register}; the registry gives every
 * entry the same priority, so it reads none of them.
 */
public final class RegistryOptions {
}
