package E3;

public class FViewModelBindsModule {
}
