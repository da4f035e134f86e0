/*
 * Formats the device's current time as year-month-day and 24-hour clock text, through one shared
 * instance.
 */
package ebs.apps.android.exchange.express.utils.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The date texts the requests carry. */
public class MyDate {
    private static final MyDate INSTANCE = new MyDate();

    public static MyDate getInstance() {
        return INSTANCE;
    }

    public String getCurrentDateTime() {
        // Locale.US keeps Western digits under any device locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
