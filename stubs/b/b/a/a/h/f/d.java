// Stand-in for the on-device text recognizer of Play services vision (not served here), under the
// shortened names the code uses: the text recognizer. It
// hands the bitmap to Debian's tesseract and returns one line box per text line.
package b.b.a.a.h.f;

import android.graphics.Bitmap;
import android.os.RemoteException;

import b.b.a.a.e.b_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class d {

    public h[] e(b_2<Bitmap> wrappedBitmap, o7 metadata, j options) throws RemoteException {
        File image = null;
        try {
            image = File.createTempFile("recognize", ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                wrappedBitmap.a.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            // Columns: level page block paragraph line word left top width height confidence text
            Map<String, h> lines = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String row;
                while ((row = reader.readLine()) != null) {
                    String[] cols = row.split("\t");
                    if (cols.length < 12 || !cols[0].equals("5") || cols[11].trim().isEmpty()) continue;
                    String key = cols[2] + "/" + cols[3] + "/" + cols[4];
                    h line = lines.get(key);
                    if (line == null) {
                        line = new h();
                        line.k = Integer.parseInt(cols[2]);
                        line.l = Integer.parseInt(cols[3]) * 1000 + Integer.parseInt(cols[4]);
                        line.f = cols[11].trim();
                        lines.put(key, line);
                    } else {
                        line.f = line.f + " " + cols[11].trim();
                    }
                }
            }
            if (process.waitFor() != 0) throw new RemoteException("tesseract failed");
            List<h> result = new ArrayList<>(lines.values());
            return result.toArray(new h[0]);
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException(e.toString());
        } finally {
            if (image != null) image.delete();
        }
    }
}
