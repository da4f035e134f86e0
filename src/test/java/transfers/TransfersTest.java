/*
 * Drives the transfer, currency-order, report and electricity-bill screens under Robolectric and
 * checks the results. Each test starts a screen with an "isRequest" extra, fills its bound views
 * and clicks them, then checks the dialog or toast the screen shows, together with the balances,
 * transfers and bills kept by the test's server. Replies arrive asynchronously, so the helpers
 * wait for a new result dialog instead of reading the latest one at once. The expected numbers
 * assume each test starts with 1,000,000 in the Yemeni-rial balance and 2,000 in the USD balance,
 * both read from the server's balance map.
 */
package transfers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.base.BaseActivity;
import app.listeners.MultiCallback;
import app.ui.handlers.ActivityCallback;
import app.ui.handlers.CallbackDispatcher;
import ebs.apps.android.exchange.express.app.reports.AccountStatementReportActivity;
import ebs.apps.android.exchange.express.app.reports.ShowReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferVoucherAction;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import testsupport.AppTest;

/** Transfers, currency orders, reports and the electricity bill. */
public class TransfersTest extends AppTest {
    /**
     * The currency's Arabic display name. It is both the text the currency view shows and the key
     * of the server's balance map, so one constant serves both checks.
     */
    private static final String USD = "دولار أمريكي";

    /**
     * Builds the screen with an Intent carrying the "isRequest" flag, and setup() takes it through
     * create, start and resume before returning it. The tests show that true makes a screen send a
     * request instead of carrying the operation out: the send transfer in request mode leaves the
     * USD balance at 2,000.
     */
    private static <A extends Activity> A start(Class<A> screen, boolean request) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("isRequest", request);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Normal mode, in which operations change the server's balances.
     */
    private static <A extends Activity> A start(Class<A> screen) {
        return start(screen, false);
    }

    /** Waits for a dialog (not a loading one) other than the one shown before. */
    private static AlertDialog dialogAfter(AlertDialog before) {
        // A ProgressDialog is an AlertDialog, so the loading dialog can be the latest one while a
        // request runs. The wait skips it and also skips the dialog that was latest before the
        // action, so it returns the action's own result. Passing null accepts the first
        // non-loading dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String nextDialog(AlertDialog before) {
        // Gives only the message text, which the tests match whole or in part.
        return shadowOf(dialogAfter(before)).getMessage().toString();
    }

    private static void click(View view) {
        // Advances the main looper by two seconds of simulated time, running anything posted in
        // that span, before the view is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    /** The request's loading dialog was shown and is gone again. */
    private static void assertLoadingShownAndHidden(BaseActivity screen) {
        // Non-null shows the request created the loading dialog; not showing shows it was
        // dismissed once the reply came.
        assertNotNull(screen.loadingDialog);
        assertFalse(screen.loadingDialog.isShowing());
    }

    @Test
    public void transferToAccount() {
        Transfer2AccountActivity screen = start(Transfer2AccountActivity.class);
        // The fee is loaded from the server, so the test waits for it before typing.
        waitFor(() -> screen.binding.feeView.getText().toString().equals("500"));
        screen.binding.amountInput.setText("12.5");
        // A decimal amount is spelled out with "فاصلة" between its whole and fractional parts.
        assertTrue(screen.binding.amountInWordsTextView.getText().toString().contains("فاصلة"));
        screen.binding.amountInput.setText("1.2.3");
        // An amount with two decimal points is rejected with a toast instead of being spelled out.
        assertEquals("المبلغ المدخل خاطئ", ShadowToast.getTextOfLatestToast());
        screen.binding.amountInput.setText("2000");
        screen.binding.accountInput.setText("100200");
        screen.binding.noteInput.setText("rent");
        screen.binding.submitButton.performClick();
        // The result dialog names the account's owner, which comes from the server's reply.
        assertTrue(nextDialog(null).contains("محمد علي"));
        assertEquals(2000.0, server.transfers.accountBalances.get("100200"), 0);
        // The sender pays the amount plus the fee: 1,000,000 - (2000 + 500) = 997,500.
        assertEquals(1_000_000 - 2500.0, server.transfers.balances.get("ريال يمني"), 0);
        assertLoadingShownAndHidden(screen);
    }

    @Test // the groups are checked in order, a failing group stops the check
    public void transferValidationOrder() {
        Transfer2AccountActivity screen = start(Transfer2AccountActivity.class);
        waitFor(() -> screen.binding.feeView.length() > 0);
        // Clearing the fee makes sure the account check fails first even though the fee is also
        // invalid.
        screen.binding.feeView.setText("");
        screen.binding.submitButton.performClick();
        assertNotNull(screen.binding.accountInput.getError());
        // No fee error yet proves that the failed account group ended the check.
        assertNull(screen.binding.feeView.getError());
        screen.binding.accountInput.setText("100200");
        screen.binding.amountInput.setText("10");
        screen.binding.submitButton.performClick();
        assertNotNull(screen.binding.feeView.getError());
        // Now the fee group fails, so the note, which is checked later, still has no error.
        assertNull(screen.binding.noteInput.getError());
        screen.binding.feeView.setText("500");
        screen.binding.submitButton.performClick();
        assertNotNull(screen.binding.noteInput.getError());
        // None of the three failed submits moved any money to the account.
        assertEquals(0.0, server.transfers.accountBalances.get("100200"), 0);
    }

    @Test
    public void sendTransferThenSpendIt() {
        SendTransferActivity screen = start(SendTransferActivity.class);
        screen.binding.receiverPhoneInput.setText("777123456");
        screen.binding.findReceiverButton.performClick();
        // Looking up the phone number fills the receiver's name from the server.
        waitFor(() -> screen.binding.receiverName.getText().toString().equals("أحمد سالم"));
        screen.binding.currencyView.performClick();
        // Item 2 of the currency list is USD, as the next assertion confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(USD, screen.binding.currencyView.getText().toString());
        click(screen.binding.feeToggle);
        // The fee toggle makes the fee field editable, so a fee can be typed in.
        assertTrue(screen.binding.feeInput.isEnabled());
        screen.binding.feeInput.setText("5");
        screen.binding.amountInput.setText("100");
        // Kept so that nextDialog skips the currency list and waits for the send result.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        screen.binding.sendButton.performClick();
        assertTrue(nextDialog(before).contains("مشاركة"));
        assertEquals("", screen.binding.amountInput.getText().toString());
        // The amount and the typed fee both leave the USD balance: 2,000 - (100 + 5) = 1,895.
        assertEquals(2_000 - 105.0, server.transfers.balances.get(USD), 0);
        assertLoadingShownAndHidden(screen);
        // The positive button of the result dialog shares the voucher through a chooser Intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run before the started activity is read.
        idle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());

        SpentTransferActivity spent = start(SpentTransferActivity.class);
        // Number 1 is the transfer just sent, the first one the server recorded.
        spent.binding.transferNumberInput.setText("1");
        spent.binding.spendButton.performClick();
        // The share dialog from the earlier screen is still the latest one, so it is passed as the
        // dialog to skip.
        assertTrue(nextDialog(ShadowAlertDialog.getLatestAlertDialog()).contains("أحمد سالم"));
        // Spending the transfer sets the Delivered flag on the server's first transfer.
        assertTrue(server.transfers.transfers.get(0).get("Delivered").getAsBoolean());
        assertLoadingShownAndHidden(spent);
    }

    @Test // picked receiver, bottom-sheet currency list, print by setting, request mode, failure
    public void sendTransferModes() {
        // Request mode: the send below only submits a request.
        SendTransferActivity screen = start(SendTransferActivity.class, true);
        screen.binding.pickReceiverButton.performClick();
        // Item 1 of the receiver list fills the receiver's name without a phone lookup.
        shadowOf(dialogAfter(null)).clickOnItem(1);
        assertEquals("خالد محمد", screen.binding.receiverName.getText().toString());
        // With bottom-sheet searching set, the currency view opens a search field instead of a
        // list dialog.
        SettingUtil.getInstance().setSearchingType("bottomSheetSearching");
        screen.binding.currencyView.performClick();
        assertEquals("Currency", screen.searchingType);
        assertEquals("اختر اسم العملة", screen.searchInput.getHint().toString());
        // Sets the currency text directly because the bottom-sheet search is not driven here.
        screen.binding.currencyView.setText(USD);
        screen.binding.receiverPhoneInput.setText("711000000");
        screen.binding.amountInput.setText("50");
        screen.binding.sendButton.performClick();
        assertEquals("تم إرسال طلب الحوالة بنجاح", nextDialog(ShadowAlertDialog.getLatestAlertDialog()));
        // The request did not debit the USD balance, which is still 2,000.
        assertEquals(2_000.0, server.transfers.balances.get(USD), 0);

        SendTransferActivity send = start(SendTransferActivity.class);
        send.binding.receiverPhoneInput.setText("711000000");
        // Sets a receiver name directly, so the send goes ahead without a phone lookup.
        send.binding.receiverName.setText("x");
        send.binding.currencyView.setText(USD);
        send.binding.amountInput.setText("999999");
        send.binding.sendButton.performClick();
        // 999,999 is more than the 2,000 USD balance, so the server refuses the send.
        assertEquals("الرصيد غير كاف", nextDialog(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test // reply parsers of the receiver name and of the send result
    public void sendTransferReplyParsers() {
        SendTransferActivity screen = start(SendTransferActivity.class);
        CallbackDispatcher receiverName = new CallbackDispatcher(0, screen);
        // The reply is a JSON string whose content is a JSON array, so it is decoded twice. An
        // error entry leaves the receiver name empty.
        receiverName.onChanged("\"[{\\\"Error\\\":\\\"Result missing\\\"}]\"");
        assertEquals("", screen.binding.receiverName.getText().toString());
        receiverName.onChanged("\"none\"");
        // A reply that is not an array shows a dialog titled "اسم المستلم" instead of filling the
        // name.
        assertEquals("اسم المستلم", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        new ActivityCallback(6, screen).onChanged("{\"ID\":1,\"Status\":\"معتمدة\",\"RowVersion\":1}");
        // The expected message shows the reply's object with its quotes removed.
        assertEquals("{ID:1,Status:معتمدة,RowVersion:1}", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        new ActivityCallback(6, screen).onChanged(null);
        // A null reply shows the send-failure message.
        assertEquals("فشلة عملية إرسال الحوالة", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Printing after a send is turned on so that the voucher action opens the report screen.
        SettingUtil.getInstance().setIsPrintReportAfterSendTransfer(true);
        new SendTransferVoucherAction(screen, "\"[{\\\"ID\\\":7,\\\"Status\\\":\\\"معتمدة\\\"}]\"").run();
        // The report extra holds each field of the decoded entry as a "key: value" line.
        assertEquals("ID: 7\nStatus: معتمدة\n", shadowOf(screen).getNextStartedActivity().getStringExtra("report"));
    }

    @Test
    public void allowedNetworks() {
        SpentNetworkTransferActivity screen = start(SpentNetworkTransferActivity.class);
        // The screen loads three networks from the server at start.
        waitFor(() -> screen.networks.size() == 3);
        assertEquals("يمن اكسبرس", screen.networks.get(2));
        new MultiCallback(3, screen).onChanged("\"[{\\\"Name\\\":\\\"X\\\"}]\"");
        // A reply encoded twice adds its names after the loaded ones, so "X" becomes index 3.
        assertEquals("X", screen.networks.get(3));
        new MultiCallback(3, screen).onChanged("[{oops");
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // Malformed JSON shows a toast and leaves the list at four entries.
        assertEquals(4, screen.networks.size());
    }

    @Test
    public void buyCurrencyOrder() {
        BuyCurrencyOrderActivity screen = start(BuyCurrencyOrderActivity.class);
        click(screen.binding.rateToggle);
        assertTrue(screen.binding.rateInput.isEnabled());
        // The rate toggle switches the rate field on and off each time it is clicked.
        click(screen.binding.rateToggle);
        assertFalse(screen.binding.rateInput.isEnabled());
        // Item 2 of the spinner is USD, as the balance check below shows.
        screen.binding.currencySpinner.setSelection(2);
        screen.binding.amountInput.setText("10");
        screen.binding.submitButton.performClick();
        assertEquals("تمت العملبة بنجاح", nextDialog(null));
        assertEquals("", screen.binding.amountInput.getText().toString());
        // Buying adds the amount to the USD balance: 2,000 + 10 = 2,010.
        assertEquals(2_010.0, server.transfers.balances.get(USD), 0);
        screen.binding.amountInput.setText("99999999");
        screen.binding.submitButton.performClick();
        // The second buy of 99,999,999 is refused, and the balance keeps its earlier value.
        assertEquals("الرصيد غير كاف", nextDialog(ShadowAlertDialog.getLatestAlertDialog()));

        BuyCurrencyOrderActivity request = start(BuyCurrencyOrderActivity.class, true);
        request.binding.amountInput.setText("10");
        request.binding.submitButton.performClick();
        // In request mode the same buy only sends a request, and the screen shows the request-sent
        // message.
        assertEquals("تم ارسال الطلب بنجاح", nextDialog(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void sellCurrencyOrder() {
        SellCurrencyOrderActivity screen = start(SellCurrencyOrderActivity.class);
        click(screen.binding.rateToggle);
        assertTrue(screen.binding.rateInput.isEnabled());
        screen.binding.rateInput.setText("600");
        screen.binding.currencySpinner.setSelection(2);
        screen.binding.amountInput.setText("10");
        screen.binding.submitButton.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast reports the amount sold.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("تم بيع 10"));
        // The proceeds are the amount times the typed rate: 1,000,000 + 10 × 600 = 1,006,000.
        assertEquals(1_006_000.0, server.transfers.balances.get("ريال يمني"), 0);
        assertLoadingShownAndHidden(screen);
        // Clearing the toasts lets the next wait see only a toast from the second sale.
        ShadowToast.reset();
        screen.binding.rateInput.setText(".");
        screen.binding.amountInput.setText("10");
        click(screen.binding.submitButton);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The first sale took USD from 2,000 down to 1,990. A rate of "." leaves it there, so the
        // second sale did not debit USD.
        assertEquals(1_990.0, server.transfers.balances.get(USD), 0);
    }

    @Test
    public void accountStatementAndReport() {
        AccountStatementReportActivity screen = start(AccountStatementReportActivity.class);
        click(screen.binding.accountToggle);
        assertTrue(screen.binding.accountInput.isEnabled());
        // The account toggle switches the account field on and off each time it is clicked.
        click(screen.binding.accountToggle);
        assertFalse(screen.binding.accountInput.isEnabled());
        screen.binding.selectionInput.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Item 1 of the selection list is the Saudi riyal.
        assertEquals("ريال سعودي", screen.binding.selectionInput.getText().toString());

        ShowReportActivity report = start(ShowReportActivity.class);
        report.binding.closeButton.performClick();
        // The close button finishes the report screen.
        assertTrue(report.isFinishing());
    }

    @Test
    public void electricityBill() {
        Water_ElectricityActivity screen = start(Water_ElectricityActivity.class);
        screen.binding.subscriberInput.setText("999");
        screen.binding.queryButton.performClick();
        // An unknown subscriber gets the no-bill message instead of a result.
        assertEquals("لا توجد فاتورة لهذا المشترك", nextDialog(null));
        screen.binding.subscriberInput.setText("300100");
        screen.binding.queryButton.performClick();
        // The bill is shown once the result layout becomes visible, after the server's reply.
        waitFor(() -> screen.binding.resultLayout.getVisibility() == View.VISIBLE);
        assertEquals("سالم أحمد", screen.binding.nameText.getText().toString());
        assertEquals("15000", screen.binding.totalOwedText.getText().toString());
        // While the result is shown, the query form is hidden.
        assertEquals(View.GONE, screen.binding.queryContainer.getVisibility());
        screen.binding.amountInput.setText("5000");
        click(screen.binding.resultButton);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation message starts with a space before the total.
        assertEquals(" إجمالي المبلغ: 5000", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The remaining debt is the bill less the payment: 15,000 - 5,000 = 10,000.
        assertTrue(nextDialog(confirm).endsWith("المتبقي 10000"));
        // The payment also lowers the amount owed that the server stores for the subscriber.
        assertEquals("10000", server.transfers.bills.get("300100").get("Total_Amd_Owed").getAsString());
    }
}
