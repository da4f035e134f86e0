package async;

public interface Resumable {
    void resumeWith(Object result);
}
