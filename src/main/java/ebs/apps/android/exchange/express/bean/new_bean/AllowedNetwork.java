package ebs.apps.android.exchange.express.bean.new_bean;

public class AllowedNetwork {
    public String getName() { return null; }
}
