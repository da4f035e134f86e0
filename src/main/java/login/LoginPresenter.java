package login;

public class LoginPresenter {
    public login.LoginPresenter.View view;
    public void updateStatus(Object status) {  }
    public void sendMessage(String message) {  }
    public void sendMessage(int stringResId) {  }
    public static interface View {
        void onLoginSuccess(ebs.apps.android.exchange.express.bean.login.ResponseLogin response);
    }
}
