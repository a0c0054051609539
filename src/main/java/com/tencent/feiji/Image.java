/*
 * Re-encodes an image file in place as a PNG at quality 100, optionally rescaling it first;
 * failures are logged or printed and never reach the caller.
 */
package com.tencent.feiji;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

class Image
{
    public static void SaveAsPng(String filePath, int w, int h)
    {
        try {
	        Bitmap img = BitmapFactory.decodeFile(filePath);
	        if (img == null) {
	        	Log.e("java", "[Image::SaveAsPng] fail to BitmapFactory.decodeFile: "+ filePath);
	        	return;
	        }
	        // The file is opened for writing only after decoding, because opening it truncates the
	        // original bytes.
	        FileOutputStream out = new FileOutputStream(new File(filePath));
	        if (w == -1 || h == -1) {
		        img.compress(Bitmap.CompressFormat.PNG, 100, out);
	        } else {
	        	Bitmap imgEx = Bitmap.createScaledBitmap(img, w, h, false);
	        	imgEx.compress(Bitmap.CompressFormat.PNG, 100, out);
	        	imgEx.recycle();
	        }
			out.close();
	        img.recycle();
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }
}
