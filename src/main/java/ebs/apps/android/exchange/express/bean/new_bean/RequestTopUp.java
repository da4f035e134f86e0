package ebs.apps.android.exchange.express.bean.new_bean;

public class RequestTopUp {
    public RequestTopUp() {}
    public void setAmount(String v) {  }
    public void setBranch(String v) {  }
    public void setClassName(String v) {  }
    public void setDateAsString(String v) {  }
    public void setDebitAccount(String v) {  }
    public void setOfferId(int v) {  }
    public void setBouquet(String v) {  }
    public void setRegionName(String v) {  }
    public void setRowVersion(long v) {  }
    public void setServiceName(String v) {  }
    public void setSubscriberName(String v) {  }
    public void setSubscriberNumber(String v) {  }
    public void setTheDate(String v) {  }
    public void setTheNumber(int v) {  }
    public void setTopUpAmount(String v) {  }
    public void setUser(String v) {  }
}
