package app.accounts;

public class Account {
    public app.accounts.Account.User getUser() { return null; }
    public static class User {
        public String getId() { return null; }
    }
}
