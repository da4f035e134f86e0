/*
 * Holds the two kinds of search used elsewhere: currency or service type.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

public class SearchingTypeEnum {
    public static enum SearchingType {
        Currency, ServiceType;
    }
}
