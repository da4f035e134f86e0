/*
 * Groups the single-method listener that receives an integer result code.
 */
package callbacks;

public class ResultCallbacks {
    public static interface OnResultListener {
        void onResultCode(int code);
    }
}
