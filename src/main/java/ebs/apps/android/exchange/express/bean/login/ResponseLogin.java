package ebs.apps.android.exchange.express.bean.login;

public class ResponseLogin {
}
