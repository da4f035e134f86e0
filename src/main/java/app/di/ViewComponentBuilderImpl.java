package app.di;

public class ViewComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    public ViewComponentBuilderImpl() {}
    public dagger.hilt.android.internal.builders.ViewComponentBuilder view(android.view.View v) { return null; }
    public dagger.hilt.android.components.ViewComponent build() { return null; }
}
