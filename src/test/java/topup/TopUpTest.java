/*
 * Exercises TopUpActivity for a logged-in user, with StubServer answering balance, loan and top-up
 * calls. open() stores the user and builds the screen from an empty Intent; start() rebuilds it
 * and rebinds b, as prefixTable does for operation mode. Server replies appear as dialogs, so
 * click and confirm capture the latest dialog before acting, wait for a new one and return its
 * message, while tap spaces clicks two seconds apart. The phone prefix picks the colour, icon,
 * service list and default service, and the server's balances are read back to check the amounts
 * charged.
 */
package topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.topup.ui.TopUpOfferClickListener;
import app.topup.ui.TopUpOperationClickListener;
import app.ui.handlers.ActivityCallback;
import app.ui.handlers.ActivityListener;
import databinding.TopUpBinding;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.utils.util.ArabicLiteralNumberParser;
import testsupport.AppTest;

/** The top-up screen, as HomeActivity opens it for a logged-in user, with the server stand-in. */
public class TopUpTest extends AppTest {
    /**
     * The trailing space is part of the message, and comparisons are exact.
     */
    private static final String BAD_NUMBER = "رقم الهاتف المدخل غير صحيح ";
    private TopUpActivity activity;
    private TopUpBinding b;

    @Before
    public void open() {
        SettingUtil.getInstance().setUserName("user1");
        SettingUtil.getInstance().setFullName("Test User");
        SettingUtil.getInstance().setAccountName("100200");
        // An empty Intent gives the default mode with the full list of 14 services.
        start(new Intent());
    }

    private void start(Intent intent) {
        activity = Robolectric.buildActivity(TopUpActivity.class, intent).setup().get();
        b = activity.binding;
    }

    private static AlertDialog latest() {
        // The cast holds only while the latest dialog is an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Clicks after the single-click interval. */
    private static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    /** Clicks and returns the message of the dialog it leads to. */
    private String click(View view) {
        // The dialog is captured first so the wait can tell a new dialog from the old one;
        // String.valueOf turns a null message into "null".
        Dialog before = ShadowDialog.getLatestDialog();
        tap(view);
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return String.valueOf(shadowOf(latest()).getMessage());
    }

    private String confirm() {
        Dialog before = latest();
        latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return String.valueOf(shadowOf(latest()).getMessage());
    }

    private void pickService(String service) {
        b.serviceTextView.performClick();
        // The service dialog lists activity.services in order, so the list index picks the row.
        shadowOf(latest()).clickOnItem(activity.services.indexOf(service));
        assertEquals(service, b.serviceTextView.getText().toString());
    }

    @Test
    public void prefixTable() {
        // Each row holds the typed prefix, the action-bar colour, the operator icon resource and
        // the default service; two digits are enough to choose.
        Object[][] table = {{"77", R.color.yemenMobile, R.drawable.ic_yemen_mobile, "رصيد يمن موبايل"},
            {"78", R.color.yemenMobile, R.drawable.ic_yemen_mobile, "رصيد يمن موبايل"},
            {"01", R.color.TeleYemen, R.drawable.ic_tele_yemen, "سداد ADSL"},
            {"73", R.color.im_tel, R.drawable.ic_im_tel, "رصيد إم تي إن"},
            {"71", R.color.ic_mobile, R.drawable.ic_sabafon, "رصيد سبأفون"},
            {"72", R.color.ic_mobile, R.drawable.ic_sabafon, "رصيد سبأفون"},
            {"70", R.color.Wyemoney, R.drawable.ic_wye_money, "رصيد واي"},
            {"10", R.color.ic_mobile, R.drawable.ic_yemen, "رصيد يمن فورجي"},
            {"79", R.color.ic_adennet, R.drawable.ic_aden, "رصيد عدن نت"}};
        for (Object[] row : table) {
            b.phoneEditText.setText((String) row[0]);
            assertEquals(activity.getColor((Integer) row[1]), activity.actionBarColor);
            assertEquals(row[2], shadowOf(b.operatorImageView.getDrawable()).getCreatedFromResId());
            assertEquals(row[3], b.serviceTextView.getText().toString());
            assertEquals(View.VISIBLE, b.amountLayout.getVisibility());
        }
        b.phoneEditText.setText("01");
        assertTrue(activity.services.contains("سداد الهاتف الثابت"));
        // A single digit matches no operator: blank service, no icon, grey bar, and the list stays
        // at the full 14.
        b.phoneEditText.setText("7");
        assertEquals("", b.serviceTextView.getText().toString());
        assertNull(b.operatorImageView.getDrawable());
        assertEquals(activity.getColor(R.color.COLOR_gray), activity.actionBarColor);
        assertEquals(14, activity.services.size());

        // Operation mode rebuilds the screen with 5 services and a bill service as the default for
        // the same prefix.
        start(new Intent().putExtra(TopUpActivity.EXTRA_OPERATION, true));
        assertEquals(5, activity.services.size());
        b.phoneEditText.setText("771");
        assertEquals("سداد فاتورة يمن موبايل", b.serviceTextView.getText().toString());
    }

    @Test
    public void servicePickerBySetting() {
        b.phoneEditText.setText("771234567");
        // Picking a bundle service shows the class row with its first class selected.
        pickService("باقات يمن موبايل");
        assertEquals("باقات يمن موبايل", activity.viewModel.selectedValue);
        assertEquals(View.VISIBLE, b.classLayout.getVisibility());
        assertEquals("باقة مزايا يومية", b.classTextView.getText().toString());

        // With bottomSheetSearching stored, as the settings dialog saves it, the picker opens as a
        // BottomSheetDialog with a search field.
        SettingUtil.getInstance().setSearchingType("bottomSheetSearching");
        b.serviceTextView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertEquals("اختر نوع الخدمة", activity.searchEditText.getHint().toString());
        activity.searchEditText.setText("رصيد");
        // The adapter filters asynchronously, so the test waits until one match remains before
        // clicking it.
        waitFor(() -> activity.adapter.getCount() == 1);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.searchListView);
        list.performItemClick(null, 0, 0);
        assertEquals("رصيد يمن موبايل", b.serviceTextView.getText().toString());
        // A credit service hides the class row again.
        assertEquals(View.GONE, b.classLayout.getVisibility());
        // After the prefix changes, reopening the picker offers two entries, with the matching
        // operator's credit service first.
        b.phoneEditText.setText("733123456");
        b.serviceTextView.performClick();
        assertEquals(2, activity.adapter.getCount());
        assertEquals("رصيد إم تي إن", activity.adapter.getItem(0));
    }

    @Test
    public void amountInWords() {
        b.amountEditText.setText("1500");
        // 1500 is spelled out in the dialog. The parser reads the fraction as its own whole number
        // after the decimal word: 12.5 gives twelve point five, and 3021.25 ends in twenty-five.
        assertEquals("ألف وخمسمائة", click(b.amountWordsButton));
        assertEquals("اثنا عشر فاصلة خمسة", ArabicLiteralNumberParser.literalValueOf(12.5));
        assertEquals("ثلاثة آلاف وواحد وعشرون فاصلة خمسة وعشرون", ArabicLiteralNumberParser.literalValueOf(3021.25));
        assertEquals("مليونان ومائتان وخمسة", ArabicLiteralNumberParser.literalValueOf(2000205));
        assertEquals("صفر", ArabicLiteralNumberParser.literalValueOf(0));
    }

    @Test
    public void contactPicker() {
        ShadowActivity shadow = shadowOf(activity);
        b.contactButton.performClick();
        // The first click asks for the contacts permission with request code 1.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        // With a rationale due, another click issues a new request object.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.READ_CONTACTS", true);
        b.contactButton.performClick();
        assertNotSame(asked, shadow.getLastRequestedPermission());
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        // Once the permission is granted, the click starts ACTION_PICK for result with request
        // code 7.
        b.contactButton.performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(7, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri contact = Uri.parse("content://com.android.contacts/data/5");
        // The cursor returns the same formatted number for any column; close does nothing, so the
        // activity can close it freely.
        shadowOf(activity.getContentResolver()).setCursor(contact, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return "+967 733-123-456";
            }

            @Override
            public void close() {
            }
        });
        // The country prefix, spaces and dashes are stripped, leaving nine digits that then select
        // that prefix's service.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contact));
        assertEquals("733123456", b.phoneEditText.getText().toString());
        assertEquals("رصيد إم تي إن", b.serviceTextView.getText().toString());
    }

    @Test
    public void balance() {
        b.phoneEditText.setText("7712");
        // A four-digit number is rejected with BAD_NUMBER.
        assertEquals(BAD_NUMBER, click(b.balanceButton));
        // Spaces are removed before the query, so the spaced number is looked up as nine digits.
        b.phoneEditText.setText("771 234 567");
        assertEquals("رصيد المشترك 771234567 : 1000 ريال", click(b.balanceButton));
        b.phoneEditText.setText("779999999");
        // An unknown subscriber is reported by toast, not dialog, so the test waits on the toast.
        tap(b.balanceButton);
        waitFor(() -> "رقم المشترك غير موجود".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void topUpByAmountAndByClass() {
        b.phoneEditText.setText("733123456");
        b.amountEditText.setText("500");
        // The confirmation shows number and amount; confirming charges 500 and the server records
        // 1000.
        assertEquals("رقم الهاتف : 733123456\n المبلغ : 500 ريال ", click(b.topUpButton));
        assertEquals("تم شحن 500 ريال للرقم 733123456، الرصيد الحالي 1000 ريال", confirm());
        assertEquals(1000, (int) server.topUp.balances.get("733123456"));

        // A class-based service hides the amount field and charges the class's fixed 200, taking
        // the balance from 1000 to 1200.
        pickService("باقات إم تي إن");
        assertEquals(View.GONE, b.amountLayout.getVisibility());
        assertEquals("رقم الهاتف : 733123456\n المبلغ : 200 ريال ", click(b.topUpButton));
        confirm();
        assertEquals(1200, (int) server.topUp.balances.get("733123456"));
    }

    @Test
    public void topUpByOffer() {
        b.phoneEditText.setText("790123456");
        pickService("باقات عدن نت");
        // With the option checked, the offer charges 6000, raises the balance to 6800 and
        // registers the number for auto renew.
        b.optionCheckBox.setChecked(true);
        assertEquals("رقم الهاتف : 790123456\n المبلغ : 6000 ريال ", click(b.offerButton));
        confirm();
        assertEquals(6800, (int) server.topUp.balances.get("790123456"));
        assertTrue(server.topUp.autoRenew.contains("790123456"));
    }

    @Test
    public void loanCheckThenTopUpRepaysIt() {
        b.phoneEditText.setText("771234567");
        b.amountEditText.setText("500");
        // An open loan of 200 is taken from the top-up: 500 nets 300 and the balance ends at 1300,
        // after which no loan remains.
        assertEquals("على المشترك سلفة بمبلغ 200 ريال، صافي شحن 500 ريال هو 300 ريال", click(b.loanButton));
        click(b.topUpButton);
        assertEquals("تم شحن 500 ريال للرقم 771234567، سدد منها سلفة 200 ريال، الرصيد الحالي 1300 ريال", confirm());
        assertEquals("لا توجد سلفة على المشترك 771234567", click(b.loanButton));
        // An amount of 0 is refused by toast.
        b.amountEditText.setText("0");
        tap(b.loanButton);
        waitFor(() -> "المبلغ غير صحيح".equals(ShadowToast.getTextOfLatestToast()));
        // The number is checked before the amount: "88" with amount 0 still gets BAD_NUMBER.
        b.phoneEditText.setText("88");
        assertEquals(BAD_NUMBER, click(b.loanButton));
    }

    @Test
    public void confirmationReplyWithoutAnAmountShowsNothing() {
        Dialog shown = ShadowDialog.getLatestDialog();
        // A reply with nothing after the colon, or with no colon at all, shows no new dialog.
        new ActivityCallback(7, new TopUpOperationClickListener(activity)).onChanged("x:");
        new ActivityListener(8, new TopUpOfferClickListener(activity)).onChanged("no colon");
        assertSame(shown, ShadowDialog.getLatestDialog());
    }
}
