/*
 * Class of the transfer screen's view model setup; it has no members.
 */
package ebs.apps.android.exchange.express.app.transfer2account;

public class TransferToAccountViewModelBindsModule {
}
