package result;

public class Results {
    public static result.Outcome.Failure failure(Throwable t) { return null; }
}
