/*
 * Static helpers that load bitmaps from assets, content Uris, views, the camera and the gallery,
 * and that save them to files. They also compute rectangles that fit or crop a bitmap into a box,
 * and decode images with EXIF orientation applied. Camera capture is split in two steps:
 * getImageFromCamera records the output Uri in a static field, and getImage returns it once the
 * activity result with PICK_IMAGE_CAMERA arrives. The decode path samples down in a bounds-only
 * pass and a pixel pass, then rotates or mirrors, recycling the intermediate bitmap.
 */
package com.base.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Ham load bitmap từ nhiều nguồn khác nhau
 */
public class BitmapLoader {
    /**
     * Request codes passed to startActivityForResult; the calling activity matches them in its
     * result handling.
     */
    public final static int PICK_IMAGE_CAMERA = 0x71;
    public final static int PICK_IMAGE_GALLERY = 0x72;

    /**
     * Uri of the MediaStore row made by the latest camera request; being static, each new request
     * overwrites it for all callers.
     */
    private static Uri outputFileUri;

    /**
     * Ham load bitmap từ trong asset
     *
     * @param context
     * @param filePath
     * @return
     */
    public static Bitmap getBitmapFromAsset(Context context, String filePath) {
        // Returns null when the asset cannot be opened, since the IOException is dropped, and also
        // when BitmapFactory cannot decode the data.
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        try {
            InputStream istr = assetManager.open(filePath);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (IOException e) {

        }
        return bitmap;
    }

    /**
     * Hàm load bitmap từ URI
     *
     * @param context
     * @param uri
     * @return
     */
    public static Bitmap getBitmapUri(Context context, Uri uri) {
        // Returns null if the resolver throws an IOException.
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * @param activity
     */
    public static void getImageFromCamera(Activity activity) {
        // An empty row is inserted into external images so the camera app writes its photo there;
        // that Uri is what getImage later returns.
        outputFileUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        activity.startActivityForResult(intent, PICK_IMAGE_CAMERA);
    }

    /**
     * Only PICK_IMAGE_CAMERA gives a Uri; any other key, PICK_IMAGE_GALLERY included, returns
     * null.
     */
    public static Uri getImage(int key) {
        switch (key) {
            case PICK_IMAGE_CAMERA:
                return outputFileUri;
        }
        return null;
    }

    /**
     * @param activity
     */
    public static void getImageFromGallery(Activity activity) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        activity.startActivityForResult(photoPickerIntent, PICK_IMAGE_GALLERY);
    }

    /**
     * load bitmap từ view
     *
     * @param view
     * @return
     */
    public static Bitmap loadBitmapFromView(View view) {
        // Measures the view again at its current size with EXACTLY specs and lays it out at the
        // origin before drawing. A view with zero width or height makes createBitmap throw, so the
        // view must already be laid out.
        int w = view.getWidth();
        int h = view.getHeight();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

    /**
     * Lưu bitmap vào đường dẫn
     *
     * @param bitmap
     * @param pngFullpath
     * @return true nếu file đã được mở và đóng thành công
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String pngFullpath) {
        // The result is true when the stream was opened and closed; the return value of compress
        // is not checked. The return inside finally runs whether or not compress threw.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(pngFullpath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Tạo Uri từ bitmap
     *
     * @param inContext
     * @param inImage
     * @return
     */
    public static Uri getImageUriTemp(Context inContext, Bitmap inImage) {
        // Writes the bitmap as JPEG at quality 100 to a new temp file in a .temp folder at the
        // external storage root. The result from mkdir is ignored, so an existing folder is
        // reused. It returns a file Uri, or null on IOException.
        File tempDir = Environment.getExternalStorageDirectory();
        tempDir = new File(tempDir.getAbsolutePath() + "/.temp/");
        tempDir.mkdir();
        File tempFile = null;
        try {
            tempFile = File.createTempFile("image", ".jpg", tempDir);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // The image is compressed into memory first, and only the finished bytes are written
            // to the file.
            byte[] bitmapData = bytes.toByteArray();
            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(tempFile);
            try {
                fos.write(bitmapData);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return Uri.fromFile(tempFile);
    }

    /**
     * Ham tạo bitmap theo dạng cắt theo hình tròn
     *
     * @param bitmap
     * @return
     */
    public static Bitmap GetBitmapClippedCircle(Bitmap bitmap) {

        // The clip circle is centred with radius min(width,height)/2 in integer math, e.g. 300x200
        // gives centre (150,100) and radius 100. The new ARGB_8888 bitmap starts transparent, so
        // pixels outside the circle stay clear.
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Bitmap outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        final Path path = new Path();
        path.addCircle(
                width / 2,
                height / 2,
                Math.min(width, height) / 2,
                Path.Direction.CCW);
        final Canvas canvas = new Canvas(outputBitmap);
        canvas.clipPath(path);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return outputBitmap;
    }

    /**
     * Lấy bitmap resize bắt đầu theo width và theo tỉ lệ
     *
     * @param newwidth
     * @return
     */
    public static Rect getRectResize(Bitmap bitmap, int x, int y, int newwidth) {
        // Fits the bitmap into a square of side newwidth at (x,y), keeping aspect ratio and
        // centring it. Example: a 400x200 bitmap with newwidth 100 gives hb=100*200/400=50,
        // wb=100, dx=0, dy=25, so Rect(x, y+25, x+100, y+75).
        int wb = bitmap.getWidth();
        int hb = bitmap.getHeight();
        if (wb < hb) {
            wb = newwidth * wb / hb;
            hb = newwidth;
        } else {
            hb = newwidth * hb / wb;
            wb = newwidth;
        }
        int dx = (newwidth - wb) / 2;
        int dy = (newwidth - hb) / 2;
        Rect rect = new Rect(x + dx, y + dy, x + dx + wb, y + dy + hb);
        return rect;
    }


    /**
     * Does nothing.
     */
    private static void log(String s) {
    }

    /**
     * Lấy bitmap resize fit trong diện tích chữ nhật
     *
     * @param bitmap
     * @param x
     * @param y
     * @param width
     * @param height
     * @return
     */
    public static Rect getRectResizeFit(Bitmap bitmap, int x, int y, int width, int height) {
        // Fits the bitmap inside the box. Example: box 200 wide and 300 high, bitmap 400x200: 1.5
        // > 0.5, so the width is bound: r_width=200 and r_height=100, giving dy=100 and Rect(x,
        // y+100, x+200, y+200).
        int wb = bitmap.getWidth();
        int hb = bitmap.getHeight();
        int r_width, r_height;
        if (((float) height / width) > ((float) hb / wb)) {
            r_width = width;
            r_height = (width * hb / wb);
        } else {
            r_height = height;
            r_width = (height * wb / hb);
        }
        int dx = (width - r_width) / 2;
        int dy = (height - r_height) / 2;
        Rect rect = new Rect(x + dx, y + dy, x + dx + r_width, y + dy + r_height);
        return rect;
    }

    /**
     * Lấy bitmap resize crop trong diện tích chữ nhật
     *
     * @param bitmap
     * @param x
     * @param y
     * @param width
     * @param height
     * @return
     */
    public static Rect getRectResizeCrop(Bitmap bitmap, int x, int y, int width, int height) {
        // Makes the opposite choice to the fit version, so the rectangle covers the whole box and
        // can spill past it with negative offsets. With the same box and bitmap: r_height=300,
        // r_width=600, dx=-200, giving Rect(x-200, y, x+400, y+300).
        int wb = bitmap.getWidth();
        int hb = bitmap.getHeight();
        int r_width, r_height;
        if (((float) height / width) > ((float) hb / wb)) {
            r_height = (height);
            r_width = (r_height * wb / hb);
        } else {
            r_width = width;
            r_height = (r_width * hb / wb);
        }
        int dx = (width - r_width) / 2;
        int dy = (height - r_height) / 2;
        Rect rect = new Rect(x + dx, y + dy, x + dx + r_width, y + dy + r_height);
        return rect;
    }

    /**
     * Needs API 24 because rotateImageIfRequired builds an android.media ExifInterface from an
     * InputStream. It returns null when decoding fails.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Bitmap decodeBitmapWithRotate(Context context, Uri imageUri,
                                                int reqWidth, int reqHeight) {

        Bitmap bitmap;
        bitmap = decodeFile(context, imageUri, reqWidth, reqHeight);
        if (bitmap == null)
            return null;
        Bitmap rotateBmp = rotateImageIfRequired(bitmap, context, imageUri);
        // A reference inequality means a new bitmap was made, so the unrotated one is recycled;
        // the same object comes back when no change was needed.
        if (bitmap != rotateBmp) {
            if (bitmap != null)
                bitmap.recycle();
            bitmap = rotateBmp;
        }
        return bitmap;

    }

    /**
     * The same as the sized overload, but it decodes at full resolution.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static Bitmap decodeBitmapWithRotate(Context context, Uri imageUri) {

        Bitmap bitmap;
        bitmap = decodeFile(context, imageUri);
        if (bitmap == null)
            return null;
        Bitmap rotateBmp = rotateImageIfRequired(bitmap, context, imageUri);
        if (bitmap != rotateBmp) {
            if (bitmap != null)
                bitmap.recycle();
            bitmap = rotateBmp;
        }
        return bitmap;

    }

    /**
     * The second pass uses inSampleSize 1, so the image decodes at full size. It returns null on
     * IOException, or when the data cannot be decoded.
     */
    private static Bitmap decodeFile(Context context, Uri imageUri) {
        Bitmap bitmap;
        BitmapFactory.Options o;
        int scale = 1;
        try {
            o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            o.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream input = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(input, null, o);
            input.close();
            o = new BitmapFactory.Options();
            o.inSampleSize = scale;
            input = context.getContentResolver().openInputStream(imageUri);
            bitmap = BitmapFactory.decodeStream(input, null, o);
            input.close();

        } catch (IOException e) {
            bitmap = null;
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The first pass sets inJustDecodeBounds so that only outWidth and outHeight are read, without
     * allocating pixels.
     */
    private static Bitmap decodeFile(Context context, Uri imageUri, int reqWidth, int reqHeight) {
        Bitmap bitmap;
        BitmapFactory.Options o;
        int scale = 1;
        try {
            o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            o.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream input = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.decodeStream(input, null, o);
            input.close();
            int height_tmp = o.outHeight;
            int width_tmp = o.outWidth;
            // The scale doubles while both half-dimensions divided by it stay at or above the
            // request. Example: 4000x3000 with a request of 1000x1000 gives halves 2000x1500;
            // scale 2 passes, then 750<1000 stops the loop, so scale is 2 and the decode is about
            // 2000x1500, still at least the requested size. The scale != 0 test ends the loop if
            // doubling overflows to zero.
            if (height_tmp > reqHeight || width_tmp > reqWidth) {
                int halfHeight = height_tmp / 2;
                int halfWidth = width_tmp / 2;
                while ((scale != 0) && (halfHeight / scale >= reqHeight)
                        && (halfWidth / scale >= reqWidth)) {
                    scale *= 2;
                }
            }
            // Fresh Options clear inJustDecodeBounds, and the stream is reopened because the first
            // pass consumed it.
            o = new BitmapFactory.Options();
            o.inSampleSize = scale;
            input = context.getContentResolver().openInputStream(imageUri);
            bitmap = BitmapFactory.decodeStream(input, null, o);
            input.close();

        } catch (IOException e) {
            bitmap = null;
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Reads the EXIF orientation from its own stream. Rotate tags of 90, 180 and 270 rotate the
     * bitmap, and the two flip tags mirror it. Any other tag value, or an IOException, returns the
     * input object unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private static Bitmap rotateImageIfRequired(Bitmap img, Context context, Uri selectedImage) {

        try {
            InputStream input = context.getContentResolver().openInputStream(selectedImage);
            ExifInterface ei = new ExifInterface(input);
            input.close();

            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateImage(img, 90);

                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateImage(img, 180);

                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateImage(img, 270);
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    return flipImage(img, true, false);
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    return flipImage(img, false, true);
                default:
                    return img;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return img;
    }

    /**
     * Scales uniformly so that the result fits inside newWidth x newHeight. Example: 400x200 into
     * 100x100 gives 0.5 < 1, so the width scale 0.25 applies and the result is 100x50. A zero
     * source size or a zero newWidth returns bm untouched; otherwise bm is recycled, so callers
     * must not draw it again.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        if (width == 0 || height == 0 || newWidth == 0) {
            return bm;
        }
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        float scale;
        if (((float) height / width) < ((float) newHeight / newWidth))
            scale = scaleWidth;
        else
            scale = scaleHeight;
        // RESIZE THE BIT MAP
        matrix.postScale(scale, scale);
        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, false);
        bm.recycle();
        return resizedBitmap;

    }

    /**
     * For 90 and 270 degrees, the result's width and height are swapped relative to the input.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }

    /**
     * A scale of -1 mirrors along the chosen axis; createBitmap places the result at the origin,
     * so the size stays the same. The input is not recycled here.
     */
    public static Bitmap flipImage(Bitmap bitmap, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
