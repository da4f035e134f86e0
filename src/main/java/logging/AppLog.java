package logging;

public class AppLog {
    public static logging.AppLog.Logger logger;
    public static class Logger {
        public void log(String message, Object[] args) {  }
    }
}
