/*
 * Walks the onboarding screens end to end against StubServer: phone check, SMS verification,
 * registration, login, password reset and session end. Each screen is built from the launcher
 * Intent or from the Intent the previous screen started, so every step runs with what the app
 * passed on. Server replies come back asynchronously, so opened and toast poll through
 * AppTest.waitFor, and click spaces taps two seconds apart for the debounced buttons. Stored flags
 * are read back from SettingUtil's SharedPreferences, and tests both read and set StubServer's
 * onboarding state: codes, device ids, registrations and the minimum version.
 */
package onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.handlers.ResetPasswordFragment;
import databinding.PasswordFormBinding;
import ebs.apps.android.exchange.express.app.check_phone_number.CheckPhoneActivity;
import ebs.apps.android.exchange.express.app.check_phone_number.VerifyActivity;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.login.LoginActivity;
import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import testsupport.AppTest;

/** Onboarding runs from the launcher (or the Intent the previous screen sends) against the server stand-in. */
public class OnboardingTest extends AppTest {
    /**
     * Fields are set when each test instance is built; prefs is the same SharedPreferences that
     * SettingUtil writes the onboarding flags to.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = SettingUtil.getInstance().prefs;

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private CheckPhoneActivity launcher() {
        // Built from the package's launch Intent, so CheckPhoneActivity starts the way the
        // launcher would start it.
        return start(CheckPhoneActivity.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    private VerifyActivity verifyScreen() {
        return start(VerifyActivity.class, new Intent(context, VerifyActivity.class));
    }

    private static Intent opened(Activity activity, Class<?> type) {
        // peek leaves the Intent queued while waiting; get then takes it, so the next call only
        // sees later starts. Fails after 5 s if nothing starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void toast(String text) {
        // Only the newest toast is compared, so an older toast with the same text still showing
        // makes the wait pass at once.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void click(View view) {
        // Two seconds of looper time before the click, so a button already clicked in this test
        // accepts the click again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        view.performClick();
    }

    /** The phone check for a number the server knows, then the verify screen. */
    private VerifyActivity checkPhone(String phone) {
        CheckPhoneActivity activity = launcher();
        var binding = activity.binding;
        binding.phoneInput.setText(phone);
        binding.sendButton.performClick();
        // The loading dialog shows as soon as the click is made and is hidden again once the
        // verify screen starts and this screen finishes.
        assertTrue(activity.loadingDialog.isShowing());
        Intent intent = opened(activity, VerifyActivity.class);
        assertTrue(activity.isFinishing());
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(phone, SettingUtil.getInstance().getPhoneNumber());
        // The flag is left true after a known number; changeNumberAndClose checks that the change
        // button resets it.
        assertTrue(prefs.getBoolean("is_checked_phone", false));
        return start(VerifyActivity.class, intent);
    }

    private LoginActivity login(String phone, String user, String password) {
        // The phone number must be stored before the login screen is built, because the server's
        // reply for it decides the outcome.
        SettingUtil.getInstance().setPhoneNumber(phone);
        LoginActivity activity = start(LoginActivity.class, new Intent(context, LoginActivity.class));
        var binding = activity.binding;
        binding.userInput.setText(user);
        binding.passwordInput.setText(password);
        binding.loginButton.performClick();
        return activity;
    }

    @Test
    public void checkPhone() {
        CheckPhoneActivity activity = launcher();
        var binding = activity.binding;
        // Empty input gives a resource-string toast and stores no phone number, so the stored
        // value stays empty.
        binding.sendButton.performClick();
        assertEquals(context.getString(0x7f130340), ShadowToast.getTextOfLatestToast());
        assertEquals("", SettingUtil.getInstance().getPhoneNumber());
        // Three server answers in turn: a number the server does not know gives a resource
        // message, a too-short number gives "Bad Request", and a known number opens the verify
        // screen.
        binding.phoneInput.setText("700000000");
        binding.sendButton.performClick();
        toast(context.getString(0x7f1300aa));
        binding.phoneInput.setText("12");
        binding.sendButton.performClick();
        toast("Bad Request");
        binding.phoneInput.setText("5550000000");
        binding.sendButton.performClick();
        opened(activity, VerifyActivity.class);
        // Exactly one screen was started; opened already took it, so the queue is now empty.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The server recorded a device id for the checked number.
        assertEquals("0000-0000-0000-0000", server.onboarding.deviceId("5550000000"));
    }

    @Test
    public void codeCaughtFromSmsAfterAWrongOne() throws Exception {
        VerifyActivity activity = checkPhone("771234567");
        String code = server.onboarding.smsCode("771234567");
        var binding = activity.binding;
        // Any code other than the real one, so the first attempt always fails.
        binding.codeInput.setText(code.equals("000000") ? "000001" : "000000");
        binding.verifyButton.performClick();
        toast("The code is not correct");
        // The default true proves the key was written as false, not merely left unset.
        assertFalse(prefs.getBoolean("is_register_account", true));
        // The SMS text holds other digit runs before the code, so the verify screen reaches login
        // only if it picks the real code out of the text.
        activity.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("format", "3gpp")
                .putExtra("pdus", new Object[] {pdu("Old 111111, order 1234567. Your code: " + code)}));
        opened(activity, LoginActivity.class);
        assertTrue(prefs.getBoolean("is_register_account", false));
        assertEquals("771234567", SettingUtil.getInstance().getPhoneNumber());
    }

    /** SMS-DELIVER from "123", UCS-2 text. */
    private static byte[] pdu(String text) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Fixed header bytes first, then one length byte and the UTF-16BE body; each char takes
        // two bytes, so a 44-char text writes a length of 88.
        out.write(new byte[] {0, 4, 3, (byte) 0x81, 0x21, (byte) 0xF3, 0, 8, 0x52, 0x10, 0x10, 0, 0, 0, 0});
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        out.write(body.length);
        out.write(body);
        return out.toByteArray();
    }

    @Test
    public void resendStartsTheCountdown() {
        SettingUtil.getInstance().setPhoneNumber("771234567");
        VerifyActivity activity = verifyScreen();
        var binding = activity.binding;
        binding.resendButton.performClick();
        // Resend disables itself and the change button, moves focus to the code input and shows a
        // numeric countdown.
        waitFor(() -> !binding.resendButton.isEnabled());
        assertTrue(binding.codeInput.hasFocus());
        assertFalse(binding.changeButton.isEnabled());
        assertTrue(binding.resendTimerView.getText().toString().matches("\\d+"));
        // After 61 s of looper time the timer reads "1:00" and both buttons are enabled again.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("1:00", binding.resendTimerView.getText().toString());
        assertTrue(binding.resendButton.isEnabled() && binding.changeButton.isEnabled());
        SettingUtil.getInstance().setPhoneNumber("700000000");
        // For an unregistered number, resend toasts the server's message. The count of 1 shows the
        // earlier successful resend showed no toast.
        binding.resendButton.performClick();
        toast("رقم الهاتف غير مسجل لدينا");
        assertEquals(1, ShadowToast.shownToastCount());
        // An empty stored number gives the same resource message as an empty phone check.
        SettingUtil.getInstance().setPhoneNumber("");
        binding.resendButton.performClick();
        toast(context.getString(0x7f130340));
    }

    @Test
    public void changeNumberAndClose() {
        VerifyActivity activity = verifyScreen();
        // Change clears is_checked_phone, returns to the check screen and finishes the verify
        // screen; close only finishes it.
        activity.binding.changeButton.performClick();
        assertFalse(prefs.getBoolean("is_checked_phone", true));
        opened(activity, CheckPhoneActivity.class);
        assertTrue(activity.isFinishing());
        activity = verifyScreen();
        activity.binding.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerFromTheLauncher() {
        CheckPhoneActivity launcher = launcher();
        launcher.binding.registerButton.performClick();
        // The register screen is built from the Intent the launcher screen started.
        RegisterNewAccountActivity activity = start(RegisterNewAccountActivity.class, opened(launcher, RegisterNewAccountActivity.class));
        var binding = activity.binding;
        binding.startButton.performClick();
        assertEquals(View.INVISIBLE, binding.startLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.formLayout.getVisibility());
        binding.pickImageButton.performClick();
        // The image picker is started for result with request code 1 and sets imageKey to "img2".
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals("img2", activity.imageKey);
        binding.nameInput.setText("Huda Ali");
        binding.phoneInput.setText("700111222");
        binding.submitButton.performClick();
        // Success toasts, returns to the check screen and registers the number on the server; a
        // second submit with the same number gets the already-registered toast.
        toast("تم إنشاء الحساب بنجاح");
        opened(activity, CheckPhoneActivity.class);
        assertTrue(server.onboarding.isRegistered("700111222"));
        binding.submitButton.performClick();
        toast("رقم الهاتف مسجل مسبقا");
    }

    @Test
    public void loginStoresTheUserAndOpensHome() {
        LoginActivity activity = login("771234567", "ali", "ali12345");
        opened(activity, HomeActivity.class);
        SettingUtil s = SettingUtil.getInstance();
        // Four stored values are joined with "/" so one assertion checks them all; the account
        // name is read through the decrypting getter.
        assertEquals("ali/Ali Saleh/Main branch/Account 771234567",
                String.join("/", s.getUserName(), s.getFullName(), s.getBranchName(), s.getDecryptedAccountName()));
    }

    @Test
    public void updateAndConnectionMessages() {
        // Setting the server's minimum version to 21 makes login show the update dialog instead of
        // opening home.
        server.onboarding.minAppVersion = 21;
        LoginActivity activity = login("771234567", "ali", "ali12345");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("تحديث متاح", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // With the server stopped, the next login produces two toasts in total: a fixed connection
        // message, then the error text containing "connect".
        server.stop();
        click(activity.binding.loginButton);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast("خطأ في الاتصال بالسيرفر"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("connect"));
    }

    @Test
    public void resetThePasswordThenLogIn() {
        // The device id set here is what the server must record for the number once the reset
        // completes.
        SettingUtil.getInstance().setDeviceID("device-7");
        // An empty password makes the server answer with a confirmation dialog that leads to the
        // reset form.
        LoginActivity activity = login("733123456", "sara", "");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The static userName carries the login user name into the reset fragment.
        assertEquals("sara", ResetPasswordFragment.userName);
        var form = (PasswordFormBinding) ((ResetPasswordFragment) activity.getSupportFragmentManager().findFragmentByTag("reset_password")).binding;
        form.securityCodeInput.setText(server.onboarding.securityCode("733123456"));
        form.sendCodeButton.performClick();
        // A correct security code swaps the code layout for the password layout.
        waitFor(() -> form.passwordLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, form.codeLayout.getVisibility());
        form.passwordInput.setText("abcdef");
        form.confirmInput.setText("abcdeg");
        // A mismatch is reported before length: differing entries toast the mismatch message,
        // matching "abc" fails the length rule, and the eight-char "sara2025" passes.
        form.confirmButton.performClick();
        toast("كلمتا المرور غير متطابقتين");
        form.passwordInput.setText("abc");
        form.confirmInput.setText("abc");
        click(form.confirmButton);
        toast("قم بكتابة كلمة مرور قوية على الأقل طولها أكبر من 6");
        form.passwordInput.setText("sara2025");
        form.confirmInput.setText("sara2025");
        click(form.confirmButton);
        toast("تم تغيير كلمة المرور بنجاح");
        assertEquals("device-7", server.onboarding.deviceId("733123456"));
        // The new password now logs in and opens home.
        activity.binding.passwordInput.setText("sara2025");
        click(activity.binding.loginButton);
        opened(activity, HomeActivity.class);
    }

    @Test
    public void sessionEndOpensLoginWithLogout() {
        // For this number the server ends the session, so login reopens LoginActivity with the
        // logout extra set and a session-ended toast.
        LoginActivity activity = login("5550000000", "ali", "ali12345");
        assertTrue(opened(activity, LoginActivity.class).getBooleanExtra("logout", false));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("انتهت الجلسة"));
    }
}
