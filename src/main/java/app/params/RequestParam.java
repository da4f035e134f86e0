/*
 * Holds one string value, fixed at construction; null is kept as is.
 */
package app.params;

/** One parameter value of a request. */
public class RequestParam {
    public final String value;

    public RequestParam(String value) {
        this.value = value;
    }
}
