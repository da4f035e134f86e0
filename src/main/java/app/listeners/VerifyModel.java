package app.listeners;

import app.core.AppContextProvider;

/** The verify screen's model: the phone check (to resend the code) and the SMS code check. */
public class VerifyModel extends CheckPhoneModel {
    public VerifyModel(AppContextProvider provider) {
        super(provider);
    }
}
