/*
 * Decodes an image file, resizes it, writes it as a private PNG and reports a path through
 * PathCallback: the new file's path when every step succeeds, otherwise the input path.
 * DialogPresenter supplies the activity used as the Context.
 */
package app.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;

import java.io.FileOutputStream;
import java.io.IOException;

import app.messages.DialogPresenter;

import result.PhotoResult;

public final class BitmapSaver {
   public final DialogPresenter holder;
   public final PathCallback pathCallback;

   public BitmapSaver(DialogPresenter holder, PathCallback pathCallback) {
      super();
      this.holder = holder;
      this.pathCallback = pathCallback;
   }

   // Scales the image to 500 px wide and stores it as temp.png in the files dir;
   // if that fails, the original path is reported instead.
   public final void saveBitmap(PhotoResult image) {
      PathCallback callback = this.pathCallback;
      DialogPresenter presenter = this.holder;
      // This runs outside the try block, so a failed cast propagates and the callback is never
      // called.
      Context context = (AppCompatActivity)presenter.activity;
      Bitmap decoded = BitmapFactory.decodeFile(image.value, new BitmapFactory.Options());
      ((AppConfig)presenter.appConfig).getClass();
      Bitmap scaled;
      if (decoded != null) {
         float width = (float)decoded.getWidth();
         float height = (float)decoded.getHeight();
         float ratio = width / height;
         int targetWidth = 500;
         int targetHeight = 500;
         float maxSize = 500.0F;
         // maxSize / maxSize is always 1, so the test below is false and the else branch runs:
         // width stays 500 and height is 500 divided by the aspect ratio. For example, a 1000×500
         // photo (ratio 2) becomes 500×250.
         float maxRatio = maxSize / maxSize;
         if (maxRatio > 1.0F) {
            targetWidth = (int)((float)500 * ratio);
         } else {
            targetHeight = (int)(maxSize / ratio);
         }

         scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
      } else {
         // A null bitmap makes compress throw a NullPointerException, and the catch turns that
         // into reporting the original path.
         scaled = null;
      }

      FileOutputStream stream = null;
      try {
         // Mode 0 is MODE_PRIVATE, so each call overwrites the same temp.png.
         stream = context.openFileOutput("temp.png", 0);
         scaled.compress(Bitmap.CompressFormat.PNG, 70, stream);
         callback.onPathReady(context.getFilesDir() + "/temp.png");
      } catch (Exception e) {
         e.printStackTrace();
         callback.onPathReady(image.value);
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
   }
}
