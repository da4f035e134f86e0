package ebs.apps.android.exchange.express.bean.new_bean;

public class DataList {
    public java.util.List getDataList() { return null; }
}
