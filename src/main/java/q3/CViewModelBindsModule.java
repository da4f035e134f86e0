package q3;

/**
 * Class with no members; it declares nothing beyond its name.
 */
public class CViewModelBindsModule {
}
