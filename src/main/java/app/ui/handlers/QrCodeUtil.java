/*
 * Renders a string as a QR code bitmap with one pixel per module, black on white. It uses the
 * ZXing writer with UTF-8, a one-module margin and low error correction, and returns null when the
 * writer rejects the input.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;

public final class QrCodeUtil {

  public static Bitmap encodeQrCode(String text) throws WriterException {
        // UTF-8 lets non-ASCII text be encoded. MARGIN 1 leaves a quiet zone one module wide.
        // Level L gives the most data capacity and the least damage recovery.
        EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        BitMatrix matrix;
        try {
            // A requested size of 0 by 0 gives one pixel per module.
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (IllegalArgumentException e) {
            // Returns null instead of throwing when the writer rejects its arguments.
            // WriterException still goes to the caller, as the signature declares.
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The array is row-major with one int per module, so module (x, y) goes to index y * width
        // + x. In a matrix 25 wide, module (3, 2) lands at 2 * 25 + 3 = 53.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // black for set modules, white otherwise
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // ARGB_8888 stores each pixel as one 32-bit colour, which matches the int array. The
        // stride equals width because rows are packed with no padding.
        Bitmap bitmapSketch = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmapSketch.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmapSketch;
    }
}
