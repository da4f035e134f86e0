/*
 * Holds the operation ids; CallMethod is the only one, and BaseOperationModel sends its name as
 * OperationID.
 */
package ebs.apps.android.exchange.express.bean.new_bean;

public class OperationType {
    public static enum OperationID {
        CallMethod;
    }
}
