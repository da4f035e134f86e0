/*
 * Wraps one request's outcome in an immutable holder: a status code plus data, a message or the
 * throwable that ended it. Instances come only from the four static factories, which fix which
 * fields are set for each status.
 */
package ebs.apps.android.core.data.bean;

/** A request's state and result: status 0 loading, 1 success, 2 failure, 3 error. */
public class Resource<T> {
    /**
     * The status codes held in status; there is no isLoading, so loading is checked as status ==
     * LOADING.
     */
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int ERROR = 3;

    public final int status;
    public final T data;
    public final String message;
    public final Throwable error;

    /**
     * Private so that only the factories below create instances, keeping status and fields
     * consistent.
     */
    private Resource(int status, T data, String message, Throwable error) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = error;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public boolean isFailure() {
        return status == FAILURE;
    }

    public boolean isError() {
        return status == ERROR;
    }

    /**
     * Success carries only the data; message and error stay null.
     */
    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, null, null);
    }

    /**
     * Failure carries only a message, with no throwable.
     */
    public static <T> Resource<T> failure(String message) {
        return new Resource<>(FAILURE, null, message, null);
    }

    public static <T> Resource<T> error(Throwable error) {
        // The message is copied from the throwable, so error(new IOException("timeout")) gives
        // status 3 and message "timeout"; a null argument throws NullPointerException here.
        return new Resource<>(ERROR, null, error.getMessage(), error);
    }

    /**
     * Loading carries nothing but its status.
     */
    public static <T> Resource<T> loading() {
        return new Resource<>(LOADING, null, null, null);
    }
}
