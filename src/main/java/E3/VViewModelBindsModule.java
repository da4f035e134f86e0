package E3;

public class VViewModelBindsModule {
}
