package app.favorites;

/**
 * A single no-argument hook; each implementer decides what reload2 does.
 */
public interface Reloadable2   { void reload2(); }
