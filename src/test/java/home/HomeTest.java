/*
 * Drives HomeActivity under Robolectric. Before each test a user is stored in SettingUtil and the
 * home screen is built. The children of home.binding.features follow HomeActivity.SCREENS and then
 * MODE_SCREENS. open turns a button click into the started Intent and builds the target screen
 * from that same Intent, so every screen test starts with exactly what home sent. Status values
 * pushed into a screen's view model are checked against the latest dialog's visibility. clicked
 * advances the main looper before each click so the debounced listeners accept it, while
 * StubServer and the looper helpers come from AppTest.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.base.BaseViewModel;
import databinding.AboutInfoBinding;
import databinding.SettingsDialogBinding;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.notification.DetailsMessageFragment;
import ebs.apps.android.exchange.express.app.notification.NotificationActivity;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;
import ebs.apps.android.exchange.express.app.welcome.BranchActivity;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;
import settings.SettingsDialog;
import testsupport.AppTest;

/** The home screen and the screens it opens (loading, about, settings, notifications, data sync, account info, exit). */
public class HomeTest extends AppTest {
    /**
     * Rebuilt before every test, so no test sees another test's queue of started Intents.
     */
    private HomeActivity home;

    @Before
    public void login() {
        // The names are stored before the activity is built, so setup already reads them; the
        // branch name is compared later on the branch screen and the full name on the account
        // screen.
        SettingUtil.getInstance().setFullName("Ali Saleh");
        SettingUtil.getInstance().setBranchName("Sanaa");
        // setup() runs create, start and resume, so the feature buttons exist and can be clicked
        // straight away.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks the home button of the screen and starts the screen with the Intent sent. */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A open(Class<A> screen) {
        // The button index is the class's position in SCREENS. A class not listed gives -1,
        // getChildAt returns null for it, and the click throws.
        home.binding.features.getChildAt(java.util.Arrays.asList(HomeActivity.SCREENS).indexOf(screen)).performClick();
        // getNextStartedActivity removes the Intent from the shadow's queue, so a later call only
        // sees activities started after this one.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured Intent keeps every extra home put on it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a second after the last click, as the single-click listeners need. */
    private Intent clicked(Activity screen, View button) {
        // Moving the clock a second past the previous click lets a repeated click on the same
        // screen through; without it the click is dropped and the returned Intent is null.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        button.performClick();
        // Null when the click started nothing; the about test relies on this to show that an
        // incomplete form sends no mail.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Status 0 shows the screen's loading dialog, the end status hides it. */
    private static void assertLoadingByStatus(BaseViewModel viewModel, int end) {
        // getLatestDialog is the most recently created dialog, which here is the screen's loading
        // dialog. The end status differs by screen: 1 for home, 3 for branch, and 2 or 3 on the
        // notification screen.
        viewModel.updateStatus(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        viewModel.updateStatus(end);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // The first SCREENS.length children each start their own class directly, in array order.
        for (int i = 0; i < HomeActivity.SCREENS.length; i++) {
            home.binding.features.getChildAt(i).performClick();
            assertEquals(HomeActivity.SCREENS[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Mode buttons come after the screen buttons. Button SCREENS.length + i must start an
        // Intent whose MODE_EXTRAS[i] flag is true; for example, the second mode button is checked
        // against MODE_EXTRAS[1].
        for (int i = 0; i < HomeActivity.MODE_SCREENS.length; i++) {
            home.binding.features.getChildAt(HomeActivity.SCREENS.length + i).performClick();
            assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra(HomeActivity.MODE_EXTRAS[i], false));
        }
    }

    @Test
    public void homeAndBranchShowLoadingByStatus() {
        assertLoadingByStatus(home.viewModel, 1);
        BranchActivity branch = open(BranchActivity.class);
        // The branch screen shows the branch name stored in login(), read from SettingUtil when
        // the screen is built.
        assertEquals("Sanaa", branch.binding.branchName.getText().toString());
        assertLoadingByStatus(branch.viewModel, 3);
    }

    @Test
    public void aboutStartsTheIntentsItBuilds() {
        AboutInfoActivity about = open(AboutInfoActivity.class);
        AboutInfoBinding b = about.binding;
        // Each link button must start an Intent whose data string equals the string resource it is
        // built from.
        assertEquals(about.getString(0x7f1300a7), clicked(about, b.siteButton).getDataString());
        assertEquals(about.getString(R.string.intro_link), clicked(about, b.introButton).getDataString());
        assertEquals(about.getString(0x7f1300a8), clicked(about, b.linkButton).getDataString());
        b.nameInput.setText("Ali");
        b.contactInput.setText("777");
        // With name and contact filled but the message empty, send starts nothing.
        assertEquals(null, clicked(about, b.sendButton));
        b.messageInput.setText("Hello");
        // Send starts a wrapping Intent; the mail Intent itself is read from its EXTRA_INTENT.
        Intent mail = clicked(about, b.sendButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals(about.getString(0x7f1300a4), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail body puts the message first, then the contact, then the name, with the exact
        // separators pinned here.
        assertEquals("Hello \n 777\n Ali", mail.getStringExtra(Intent.EXTRA_TEXT));
        Intent share = clicked(about, b.shareButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(clicked(about, b.chatButton).getDataString().contains(about.getString(0x7f130351)));
        // checkActivities is still off at this point, so the shadow accepts the store-scheme
        // Intent even though nothing resolves it.
        assertEquals("market://details?id=com.example.exchangeapp", clicked(about, b.rateButton).getDataString());
        // With no store app the web page opens instead.
        String web = "http://play.google.com/store/apps/details?id=com.example.exchangeapp";
        // Only the web address gets a resolving activity. With checkActivities on, starting the
        // store Intent fails, and the rate button falls back to the web Intent.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(about.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web, clicked(about, b.rateButton).getDataString());
    }

    @Test // settings, and the input reset
    public void settingsDialogSavesAndToastsErrors() {
        SettingsActivity settings = open(SettingsActivity.class);
        settings.binding.settingsButton.performClick();
        // Idling lets the pending fragment transaction commit, so the "settings" tag can be found.
        AppTest.idle();
        Fragment dialog = settings.getSupportFragmentManager().findFragmentByTag("settings");
        SettingsDialogBinding b = (SettingsDialogBinding) ((SettingsDialog) dialog).binding;
        // An address that fails the check only produces the error toast; the dialog stays up for
        // the clear and retry below.
        b.addressInput.setText("not an address");
        b.saveButton.performClick();
        assertEquals(settings.getString(R.string.settings_bad_address), ShadowToast.getTextOfLatestToast());
        // The clear button empties the field and moves focus into it, ready for new input.
        b.clearAddressButton.performClick();
        assertEquals("", b.addressInput.getText().toString());
        assertTrue(b.addressInput.hasFocus());
        b.addressInput.setText("http://127.0.0.1:8080");
        b.bottomSheetCheck.setChecked(true);
        b.saveButton.performClick();
        AppTest.idle();
        // The saved base URL gains a trailing slash: the address typed without one comes back with
        // "/" appended.
        assertEquals("http://127.0.0.1:8080/", SettingUtil.getInstance().getBaseUrl());
        // The checked bottom-sheet box stores the searching type that TopUpTest's service picker
        // switches on.
        assertEquals("bottomSheetSearching", SettingUtil.getInstance().getSearchingType());
        // Either state counts as dismissed, since after idle the fragment may still be leaving or
        // already gone.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    @Test
    public void notificationsListAndMessages() {
        LoadCacheRepository.NotifyDao dao = LoadCacheRepository.getDB().getNotifyDao();
        // Two rows share extra id "7", so the list shows one entry per extra id: three rows give
        // two entries.
        dao.insert(new NotifyDb("7", "first", false));
        dao.insert(new NotifyDb("8", "other", false));
        dao.insert(new NotifyDb("7", "second", false));
        NotificationActivity notes = open(NotificationActivity.class);
        RecyclerView list = notes.findViewById(R.id.notify_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out creates the view holders; without this,
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertLoadingByStatus(notes.viewModel, 2);
        // Opening the first entry loads its messages into DetailsMessageFragment inside
        // notification_container, and the second status check covers that load.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTest.idle();
        assertLoadingByStatus(notes.viewModel, 3);
        DetailsMessageFragment details = (DetailsMessageFragment) notes.getSupportFragmentManager().findFragmentById(R.id.notification_container);
        // The fragment's adapter holds both messages of the opened id, so the empty view is
        // hidden.
        assertEquals(2, details.adapter.getItemCount());
        assertEquals(View.GONE, notes.findViewById(R.id.messages_empty).getVisibility());
        // Opening marks the group read: a row for id "7" is now read, while the row for id "8"
        // stays unread.
        assertTrue(dao.getNotyByExtraId("7").get(1).isRead());
        assertFalse(dao.getNotyByExtraId("8").get(0).isRead());
        // A message containing "No value for Body" is not shown (no toast at all so far), while
        // any other message is toasted as given.
        details.viewModel.sendMessage("No value for Body");
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        details.viewModel.sendMessage("database locked");
        assertEquals("database locked", ShadowToast.getTextOfLatestToast());
        // A fragment for an extra id that has no rows shows the empty view instead of a list.
        notes.getSupportFragmentManager().beginTransaction().replace(R.id.notification_container, DetailsMessageFragment.newInstance("9")).commitNow();
        assertEquals(View.VISIBLE, notes.findViewById(R.id.messages_empty).getVisibility());
    }

    @Test
    public void syncAndAccountInfoAreInjectedOnce() {
        SyncDataActivity sync = open(SyncDataActivity.class);
        // The flag shows that injection ran during setup; the account screen is checked the same
        // way below.
        assertTrue(sync.injected);
        sync.binding.syncButton.performClick();
        // The sync click toasts its done message without any looper wait.
        assertEquals(sync.getString(R.string.sync_done), ShadowToast.getTextOfLatestToast());
        AccountInfoActivity account = open(AccountInfoActivity.class);
        assertTrue(account.injected);
        // The account details include the full name stored in login().
        assertTrue(account.binding.details.getText().toString().contains("Ali Saleh"));
    }

    @Test // exit (the confirmations: TopUpTest topUpByAmountAndByClass, TransfersTest electricityBill, OnboardingTest resetThePasswordThenLogIn)
    public void exitClearsTheSession() {
        // Back on home asks for confirmation; the positive button finishes the activity, closes
        // the dialog and empties the stored full name.
        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTest.idle();
        assertTrue(home.isFinishing());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("", SettingUtil.getInstance().getFullName());
    }
}
