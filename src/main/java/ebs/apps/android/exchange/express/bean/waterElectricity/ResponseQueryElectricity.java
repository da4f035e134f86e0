package ebs.apps.android.exchange.express.bean.waterElectricity;

public class ResponseQueryElectricity {
    public Object getContractNo() { return null; }
    public Object getName() { return null; }
    public Object getType_Of_Customer() { return null; }
    public Object getpYear() { return null; }
    public Object getpMonth() { return null; }
    public Object getBranchNo() { return null; }
    public Object getTotal_Amd_Owed() { return null; }
}
