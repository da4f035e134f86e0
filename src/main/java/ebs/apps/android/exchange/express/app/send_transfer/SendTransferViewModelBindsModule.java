/*
 * Declares a class with no members, so it binds nothing.
 */
package ebs.apps.android.exchange.express.app.send_transfer;

public class SendTransferViewModelBindsModule {
}
