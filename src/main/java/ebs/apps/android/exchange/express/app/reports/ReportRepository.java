/*
 * A BaseModel that adds nothing; its constructor only passes the context provider up.
 */
package ebs.apps.android.exchange.express.app.reports;

import app.base.BaseModel;
import app.core.AppContextProvider;

public class ReportRepository extends BaseModel {
    public ReportRepository(AppContextProvider provider) {
        super(provider);
    }
}
