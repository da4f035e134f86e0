package O3;

public class NViewModelKeyModule {
}
