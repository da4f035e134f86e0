/*
 * Immutable notification row holding the extra id, message text and read flag, all set once by the
 * constructor. NotifyDao reads the row when storing it and builds new rows when querying. No row
 * id is kept, so two equal messages cannot be told apart here.
 */
package ebs.apps.android.exchange.express.data.database.entity;

/** A cached notification message; messages of one conversation share an extra id. */
public class NotifyDb {
    private final String extraId;
    private final String message;
    private final boolean read;

    public NotifyDb(String extraId, String message, boolean read) {
        this.extraId = extraId;
        this.message = message;
        this.read = read;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRead() {
        return read;
    }
}
