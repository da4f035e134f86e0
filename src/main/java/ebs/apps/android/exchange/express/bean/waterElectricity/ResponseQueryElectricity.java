/*
 * One bill record with getters only, each returning the field of the same name. Every value is a
 * string, including the owed total, year and month, so any arithmetic on them needs parsing first.
 */
package ebs.apps.android.exchange.express.bean.waterElectricity;

/** One electricity bill of the bill query's reply. */
public class ResponseQueryElectricity {
    /**
     * Sent first, together with SubscriberID, when the activity pays this bill.
     */
    private String ElectricityBillID;
    private String SubscriberID;
    private String ContractNo;
    private String Name;
    private String Type_Of_Customer;
    private String pYear;
    private String pMonth;
    private String BranchNo;
    private String Total_Amd_Owed;

    public String getElectricityBillID() {
        return ElectricityBillID;
    }

    public String getSubscriberID() {
        return SubscriberID;
    }

    public String getContractNo() {
        return ContractNo;
    }

    public String getName() {
        return Name;
    }

    public String getType_Of_Customer() {
        return Type_Of_Customer;
    }

    public String getpYear() {
        return pYear;
    }

    public String getpMonth() {
        return pMonth;
    }

    public String getBranchNo() {
        return BranchNo;
    }

    public String getTotal_Amd_Owed() {
        return Total_Amd_Owed;
    }
}
