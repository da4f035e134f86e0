package E3;

public class VViewModelKeyModule {
}
