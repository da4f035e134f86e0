/*
 * Callback with one method that receives the text of a caught SMS message.
 */
package ebs.apps.android.exchange.express.utils;

public interface OnSmsCatchListener {
    void onSmsCatch(String message);
}
