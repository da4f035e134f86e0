/*
 * Pairs an account with its user, who is known only by a string id; both references are final once
 * constructed.
 */
package app.accounts;

/** An account and the user it belongs to. */
public class Account {
    private final User user;

    public Account(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public static class User {
        private final String id;

        public User(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
