/*
 * Groups the single-method listener that receives an error message string.
 */
package callbacks;

public class ErrorCallbacks {
    public static interface ErrorListener {
        void onError(String message);
    }
}
