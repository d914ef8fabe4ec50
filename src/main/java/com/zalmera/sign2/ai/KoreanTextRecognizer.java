/*
 * Recognizes Korean text in a bitmap with one shared on-device ML Kit recognizer and reports
 * either the full recognized text or the error message through a caller-supplied callback.
 */
package com.zalmera.sign2.ai;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions;

public class KoreanTextRecognizer {

    private KoreanTextRecognizer() {
    }

    /**
     * Class initialization runs once, on first access, so the single instance is created lazily
     * without explicit locking.
     */
    private static class Holder {
        private static final KoreanTextRecognizer INSTANCE = new KoreanTextRecognizer();
    }

    public static KoreanTextRecognizer getInstance() {
        return KoreanTextRecognizer.Holder.INSTANCE;
    }

    TextRecognizer recognizer = TextRecognition.getClient(new KoreanTextRecognizerOptions.Builder().build());

    public interface Callback {
        void onSuccess(String resultText);

        void onFailure(String error);
    }

    public void analyze(Bitmap bitmap, Callback callback) {
        // Rotation 0 treats the bitmap as already upright; rotated input is not corrected.
        InputImage image = InputImage.fromBitmap(bitmap, 0);
        // Processing is asynchronous, so analyze returns before either callback fires.
        recognizer.process(image)
                .addOnSuccessListener(
                    text -> {
                        callback.onSuccess(text.getText());
                        Log.d("\uD83E\uDD16 Mobile AI","OCR 결과: "+text.getText());
                    })
                .addOnFailureListener(
                    e -> {
                        Log.d("\uD83E\uDD16 Mobile AI","korean recognizer err.");
                        // The exception message may be null.
                        callback.onFailure(e.getMessage());
                    });
    }
}
