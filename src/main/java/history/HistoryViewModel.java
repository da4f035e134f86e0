/*
 * Adds no members, so it behaves exactly like BaseViewModel itself.
 */
package history;

public class HistoryViewModel extends app.base.BaseViewModel {
}
