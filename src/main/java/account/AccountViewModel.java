/*
 * A view model that adds no fields or methods to BaseViewModel.
 */
package account;

public class AccountViewModel extends app.base.BaseViewModel {
}
