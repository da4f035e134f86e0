package common;

public class QrCodeWriter {
    public QrCodeWriter(int kind) {}
    public com.google.zxing.common.BitMatrix encode(String contents, com.google.zxing.BarcodeFormat format, java.util.Map hints) throws com.google.zxing.WriterException { return null; }
}
