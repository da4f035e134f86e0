package app.di;

/**
 * A class with no fields, methods or behaviour of its own.
 */
public class ViewComponentBuilderModule {
}
