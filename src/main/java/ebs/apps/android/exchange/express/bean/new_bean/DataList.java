/*
 * Reply wrapper holding one untyped list of records; the list is null when never filled.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

import java.util.List;

/** A reply that carries a list of records. */
public class DataList {
    private List<Object> dataList;

    public List<Object> getDataList() {
        return dataList;
    }
}
