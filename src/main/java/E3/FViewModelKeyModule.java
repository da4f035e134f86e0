package E3;

public class FViewModelKeyModule {
}
