package result;

public class Outcome {
    public static class Failure {
    }
}
