package content;

public class ContentPayload {
    public static class ApiBuilder implements content.ContentPayload.ContentBuilder {
        public ApiBuilder(android.content.ClipData clip, int source) {}
        public void setLinkUri(android.net.Uri uri) {  }
        public void setExtras(android.os.Bundle extras) {  }
        public Object build() { return null; }
    }
    public static interface ContentBuilder {
        void setLinkUri(android.net.Uri uri);
        void setExtras(android.os.Bundle extras);
        Object build();
    }
    public static class LegacyBuilder implements content.ContentPayload.ContentBuilder {
        public android.content.ClipData clip;
        public int source;
        public LegacyBuilder() {}
        public void setLinkUri(android.net.Uri uri) {  }
        public void setExtras(android.os.Bundle extras) {  }
        public Object build() { return null; }
    }
}
