// Stand-in for the on-device text recognizer of Play services vision (not served here): the text
// recognizer. It hands the bitmap to Debian's tesseract and returns one line box per text line.
package com.google.android.gms.internal.vision;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NativeTextRecognizer {

    /**
     * Metadata and options, including the region, are not read; the whole bitmap is handed to
     * tesseract.
     */
    public LineBoxParcel[] recognize(ObjectWrapper<Bitmap> wrappedBitmap, FrameMetadataParcel metadata,
            RecognitionOptions options) throws RemoteException {
        File image = null;
        try {
            image = File.createTempFile("recognize", ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                wrappedBitmap.wrapped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            // Columns: level page block paragraph line word left top width height confidence text
            Map<String, LineBoxParcel> lines = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String row;
                while ((row = reader.readLine()) != null) {
                    String[] cols = row.split("\t");
                    if (cols.length < 12 || !cols[0].equals("5") || cols[11].trim().isEmpty()) continue;
                    String key = cols[2] + "/" + cols[3] + "/" + cols[4];
                    LineBoxParcel line = lines.get(key);
                    if (line == null) {
                        line = new LineBoxParcel();
                        line.blockIndex = Integer.parseInt(cols[2]);
                        line.lineIndex = Integer.parseInt(cols[3]) * 1000 + Integer.parseInt(cols[4]);
                        line.text = cols[11].trim();
                        lines.put(key, line);
                    } else {
                        line.text = line.text + " " + cols[11].trim();
                    }
                }
            }
            if (process.waitFor() != 0) throw new RemoteException("tesseract failed");
            List<LineBoxParcel> result = new ArrayList<>(lines.values());
            return result.toArray(new LineBoxParcel[0]);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(e.toString());
        } finally {
            if (image != null) image.delete();
        }
    }
}
