/*
 * Holds one network's Name; with no setter, it stays null unless written directly.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

/** A network whose transfers may be paid out, as the allowed-networks reply lists it. */
public class AllowedNetwork {
    private String Name;

    public String getName() {
        return Name;
    }
}
