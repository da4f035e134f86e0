package inputcontent;

public class ContentInfo {
    public inputcontent.ContentInfo.ContentSource source;
    public static interface ContentSource {
        void requestPermission();
        Object unwrap();
        android.content.ClipDescription getDescription();
        android.net.Uri getContentUri();
        android.net.Uri getLinkUri();
    }
}
