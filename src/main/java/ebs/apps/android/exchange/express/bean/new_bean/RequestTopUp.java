/*
 * Mutable top-up request with setters only, each storing into the field of the same capitalised
 * name. A default Gson writes the fields under exactly these names. Unset strings stay null, and
 * Gson leaves them out by default. The numeric fields are always written, so an unset OfferId,
 * RowVersion or TheNumber goes out as 0.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

/** The top-up request sent as the operation's Request (serialised by Gson under these names). */
public class RequestTopUp {
    private String Amount;
    private String Branch;
    private String ClassName;
    private String DateAsString;
    private String DebitAccount;
    /**
     * An int, so an offer that was never set is sent as 0 rather than left out.
     */
    private int OfferId;
    private String Bouquet;
    private String RegionName;
    /**
     * A long, so an unset row version is sent as 0.
     */
    private long RowVersion;
    private String ServiceName;
    private String SubscriberName;
    private String SubscriberNumber;
    private String TheDate;
    private int TheNumber;
    private String TopUpAmount;
    private String User;

    public void setAmount(String v) {
        Amount = v;
    }

    public void setBranch(String v) {
        Branch = v;
    }

    public void setClassName(String v) {
        ClassName = v;
    }

    public void setDateAsString(String v) {
        DateAsString = v;
    }

    public void setDebitAccount(String v) {
        DebitAccount = v;
    }

    public void setOfferId(int v) {
        OfferId = v;
    }

    public void setBouquet(String v) {
        Bouquet = v;
    }

    public void setRegionName(String v) {
        RegionName = v;
    }

    public void setRowVersion(long v) {
        RowVersion = v;
    }

    public void setServiceName(String v) {
        ServiceName = v;
    }

    public void setSubscriberName(String v) {
        SubscriberName = v;
    }

    public void setSubscriberNumber(String v) {
        SubscriberNumber = v;
    }

    public void setTheDate(String v) {
        TheDate = v;
    }

    public void setTheNumber(int v) {
        TheNumber = v;
    }

    public void setTopUpAmount(String v) {
        TopUpAmount = v;
    }

    public void setUser(String v) {
        User = v;
    }
}
