/*
 * Runs app classes against the real zxing, AndroidX, Material, Retrofit and Kotlin coroutine
 * libraries under Robolectric. Each test builds the app object directly and feeds it inputs made
 * with the library itself. It then compares the result with what the library produces or records:
 * QR pixels, Reed-Solomon correction, animations and insets, continuations, instance creation,
 * entry lists, helpers and keyboard content.
 */
package appdi;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.*;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.*;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.*;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.*;
import okhttp3.ResponseBody;
import retrofit2.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.accounts.Account;
import app.api.ApiService;
import app.core.AppContextProvider;
import app.di.*;
import app.listeners.CommonHelper;
import app.ui.handlers.ActivityListener;
import app.ui.handlers.QrCodeUtil;
import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import entry.IndexedEntry;

/** The QR code and the library parts kept in app classes, through the real libraries. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Robolectric's application context, used for views, the API service and preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Public no-argument constructor that always throws, used to see how createInstance reports a
     * failing constructor.
     */
    public static class Refusing {
        public Refusing() {
            throw new IllegalStateException("no");
        }
    }

    @Test
    public void qrBitmapFollowsZxingMatrix() throws Exception {
        // Same hints as the expected matrix: UTF-8 for the Arabic text, a one-module margin and
        // the lowest error correction, which keeps the code at version 1.
        Map<EncodeHintType, Object> hints = Map.of(EncodeHintType.CHARACTER_SET, "UTF-8",
                EncodeHintType.MARGIN, 1, EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        // Width and height 0 ask for the smallest size, one pixel per module.
        BitMatrix matrix = new QRCodeWriter().encode("رصيد 100", BarcodeFormat.QR_CODE, 0, 0, hints);
        Bitmap bitmap = QrCodeUtil.encodeQrCode("رصيد 100");
        assertEquals(23, bitmap.getWidth()); // 21 modules of version 1 and a margin of 1
        for (int y = 0; y < 23; y++) {
            for (int x = 0; x < 23; x++) {
                // Set modules must be black pixels, all others white.
                assertEquals(matrix.get(x, y) ? Color.BLACK : Color.WHITE, bitmap.getPixel(x, y));
            }
        }
        // Empty text yields null instead of a bitmap.
        assertNull(QrCodeUtil.encodeQrCode(""));
    }

    @Test
    public void maxiCodeBlockIsCorrectedOrRefused() throws Exception {
        // Ten data symbols, all below 64, the size of MaxiCode's field, then ten zeros for the
        // check symbols.
        int[] block = {1, 6, 11, 16, 21, 26, 31, 36, 41, 46, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // Fills the last ten places with check symbols, so up to five wrong symbols can be
        // corrected.
        new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64).encode(block, 10);
        byte[] good = new byte[20];
        for (int i = 0; i < 20; i++) {
            good[i] = (byte) block[i];
        }
        byte[] damaged = good.clone();
        // Two symbol errors, one in the data and one in the check symbols: 40 replaces 16, and 7
        // is XORed into place 15.
        damaged[3] = 40;
        damaged[15] ^= 7;
        new ScreenEventHandler(11).transformBytes(0, 10, 10, 0, damaged);
        // transformBytes repairs the array in place; only the ten data symbols are compared.
        assertArrayEquals(Arrays.copyOf(good, 10), Arrays.copyOf(damaged, 10));
        // XOR damages eight more symbols, beyond the five that ten check symbols can fix, so
        // decoding must fail.
        for (int i = 0; i < 8; i++) {
            damaged[i] ^= 0x15;
        }
        assertThrows(ChecksumException.class, () -> new ScreenEventHandler(11).transformBytes(0, 10, 10, 0, damaged));
    }

    @Test
    public void revealViewAndInsetsOnAnAppBarLayout() {
        View view = new View(context);
        view.setVisibility(View.INVISIBLE);
        ValueAnimator hide = ValueAnimator.ofFloat(1, 0);
        ValueAnimator show = ValueAnimator.ofFloat(0, 1);
        hide.start();
        // revealView must stop the running hide animation, make the view visible and start show.
        new ScreenEventHandler(0, new RevealAnimation(view, hide, show)).revealView();
        assertFalse(hide.isStarted());
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(show.isStarted());

        AppBarLayout bar = new AppBarLayout(new ContextThemeWrapper(context, R.style.AppTheme));
        bar.setStatusBarForeground(new ColorDrawable(Color.RED));
        bar.setFitsSystemWindows(true);
        ScreenEventHandler handler = new ScreenEventHandler(0, bar);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build();
        // With fitsSystemWindows on, insets pass through unchanged and the bar draws its red
        // status-bar foreground; turned off, it stops drawing.
        assertSame(insets, handler.onApplyWindowInsets(bar, insets));
        assertFalse(bar.willNotDraw());
        bar.setFitsSystemWindows(false);
        assertSame(insets, handler.onApplyWindowInsets(bar, insets));
        assertTrue(bar.willNotDraw());
    }

    @Test
    public void awaitCallbacksResumeTheContinuation() {
        // The call is never executed; the callbacks below are invoked by hand.
        Call<String> call = new AppContextProvider(context).getRetrofitService(ApiService.class).sendOperation("");
        List<Object> results = new ArrayList<>();
        Continuation<Object> waiter = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        ScreenEventHandler await = new ScreenEventHandler(0, waiter);
        // Four outcomes in order: a body, a null body, an HTTP 500 error and a network failure;
        // results keeps each value passed to resumeWith.
        await.onResponse(call, Response.success("body"));
        await.onResponse(call, Response.success(null));
        await.onResponse(call, Response.error(500, ResponseBody.create(null, "")));
        await.onFailure(call, new IOException("down"));
        // This callback resumes with the whole Response rather than its body, and with the
        // exception on onFailure.
        ServiceBuilderCallback awaitResponse = new ServiceBuilderCallback(0);
        awaitResponse.target = waiter;
        Response<String> ok = Response.success("r");
        awaitResponse.onResponse(call, ok);
        awaitResponse.onFailure(call, new IOException("gone"));
        assertEquals("body", results.get(0));
        // A null body resumes with a failure whose text names the ApiService method.
        assertTrue(results.get(1).toString().contains("ApiService.sendOperation was null but"));
        assertTrue(results.get(2).toString().contains("HTTP 500"));
        assertTrue(results.get(3).toString().contains("down"));
        assertSame(ok, results.get(4));
        assertTrue(results.get(5).toString().contains("gone"));
    }

    @Test
    public void instancesEntriesAndBuilderStorage() throws Exception {
        ServiceBuilderCallback factory = new ServiceBuilderCallback(0);
        // createInstance calls the target constructor with no arguments.
        factory.target = StringBuilder.class.getConstructor();
        assertTrue(factory.createInstance() instanceof StringBuilder);
        factory.target = Refusing.class.getConstructor();
        // A throwing constructor surfaces as a RuntimeException whose cause is the constructor's
        // own exception.
        assertEquals("no", assertThrows(RuntimeException.class, factory::createInstance).getCause().getMessage());

        ServiceBuilderCallback list = new ServiceBuilderCallback(5);
        IndexedEntry[] entries = new IndexedEntry[6];
        for (int i = 0; i < 6; i++) {
            // Built with 5, the list gives indices 0, 1, 2, 3, then 5 and 6, skipping 4, and
            // getItem finds an entry by that index.
            list.addItem(entries[i] = new IndexedEntry());
        }
        // Adding an entry a second time changes neither its index nor the list.
        list.addItem(entries[0]);
        assertArrayEquals(new int[] {0, 1, 2, 3, 5, 6}, Arrays.stream(entries).mapToInt(e -> e.index).toArray());
        assertSame(entries[4], list.getItem(5));
        List<IndexedEntry> written = new ArrayList<>();
        // writeTo passes the entries in the order they were added.
        list.writeTo(written::add);
        assertEquals(Arrays.asList(entries), written);

        ActivityComponentBuilderImpl parts = new ActivityComponentBuilderImpl();
        parts.addNumber(2.5f);
        parts.addNumber(1f);
        parts.addText("a");
        parts.addText("b");
        parts.addNumber(4f);
        parts.addNumber(-4f);
        // Adjacent numbers are summed and adjacent texts joined, so 2.5 and 1 give 3.5 and a, b
        // give ab; the trailing 4 and -4 leave no element.
        assertEquals(Arrays.asList(3.5f, "ab"), parts.singletonComponent);

        ActivityRetainedComponentBuilderImpl maps = new ActivityRetainedComponentBuilderImpl(2);
        ActivityRetainedComponentBuilderImpl text = new ActivityRetainedComponentBuilderImpl(3);
        ActivityRetainedComponentBuilderImpl ref = new ActivityRetainedComponentBuilderImpl(0);
        // The constructor number picks the two stores: 2 two HashMaps, 3 an int array of four and
        // a StringBuilder, 0 an AtomicReference and a Container.
        assertTrue(maps.singletonComponent instanceof HashMap && maps.savedStateHandleHolder instanceof HashMap);
        assertTrue(((int[]) text.singletonComponent).length == 4 && text.savedStateHandleHolder instanceof StringBuilder);
        assertTrue(ref.singletonComponent instanceof AtomicReference && ref.savedStateHandleHolder instanceof collection.Container);
        // Building without a singleton component fails with IllegalStateException.
        assertThrows(IllegalStateException.class, new ActivityRetainedComponentBuilderImpl((SingletonComponentImpl) null)::build);
    }

    @Test
    public void commonHelpers() {
        // createRequest keeps its third argument as value, putBooleanPref writes into
        // SettingUtil's preferences, and isSameUser compares the account's user with the given
        // text.
        assertEquals("c", CommonHelper.createRequest("a", "b", "c").value);
        assertEquals("ab", CommonHelper.concat("a", "b"));
        CommonHelper.putBooleanPref("appdi_flag", true);
        assertTrue(SettingUtil.getInstance().prefs.getBoolean("appdi_flag", false));
        assertTrue(CommonHelper.isSameUser(new Account(new Account.User("7")), "7"));
        assertFalse(CommonHelper.isSameUser(new Account(new Account.User("7")), "8"));
    }

    @Test
    public void imeContentIsHandedToTheView() {
        View view = new View(context);
        List<ContentInfoCompat> received = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(view, new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            // Returning null tells AndroidX that nothing is left over for default handling.
            return null;
        });
        Uri content = Uri.parse("content://appdi/a.png");
        Uri link = Uri.parse("https://example.com/a");
        InputContentInfoCompat info = new InputContentInfoCompat(content, new ClipDescription("a", new String[] {"image/png"}), link);
        // commitContentCompat hands the keyboard's content to the view's receive-content listener
        // and reports true. The clip carries the content URI, the source is the input method, and
        // the link URI is kept.
        assertTrue(new ActivityListener(0, view).commitContentCompat(info, 0, null));
        assertEquals(content, received.get(0).getClip().getItemAt(0).getUri());
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, received.get(0).getSource());
        assertEquals(link, received.get(0).getLinkUri());
    }
}
