/*
 * Declares a class with no members, so it provides nothing.
 */
package ebs.apps.android.exchange.express.app.reports;

public class AccountReportViewModelKeyModule {
}
