package O3;

public class NViewModelBindsModule {
}
