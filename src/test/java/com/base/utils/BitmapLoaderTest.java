/*
 * Tests BitmapLoader's file, URI, intent, drawing and geometry helpers against real pixels; NATIVE
 * graphics mode lets Robolectric encode, decode and draw bitmaps. Most checks use halves, an image
 * whose left half is red and right half is blue, so a flip, crop, clip or turn shows as a known
 * colour at a known pixel. Files go to the app's cache dir. The rotation test also serves a JPEG
 * through a content URI with a stream supplier that counts open streams, to check that every
 * stream is closed.
 */
package com.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoaderTest {
    /**
     * The application context gives the cache dir, the content resolver and the assets that the
     * helpers use.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Red on the left half, blue on the right.
     */
    private static Bitmap halves(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Starts at width/2, so for width 8, columns 4 to 7 turn blue.
        for (int x = width / 2; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        return bitmap;
    }

    private static Bitmap decode(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            // decodeStream gives null, not an exception, when the bytes are not an image.
            return BitmapFactory.decodeStream(in);
        }
    }

    private File file(String name) {
        return new File(context.getCacheDir(), name);
    }

    @Test
    public void savedFileReadsBackFromItsUriAndMissingAssetGivesNull() throws IOException {
        File png = file("saved.png");
        // PNG is lossless, so the exact red and blue read back.
        assertTrue(BitmapLoader.saveBitmapToFile(halves(8, 4), png.getPath()));
        Bitmap read = decode(png);
        assertEquals(8, read.getWidth());
        assertEquals(Color.RED, read.getPixel(0, 0));
        // (7,3) is the last pixel of the 8x4 image, in the blue half.
        assertEquals(Color.BLUE, read.getPixel(7, 3));
        assertNotNull(BitmapLoader.getBitmapUri(context, Uri.fromFile(png)));

        // A missing asset gives null instead of throwing.
        assertNull(BitmapLoader.getBitmapFromAsset(context, "missing.png"));
    }

    @Test
    public void cameraAndGalleryAreStartedForResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        BitmapLoader.getImageFromCamera(activity);
        // Taking the recorded start off the shadow means the gallery read below gets the next one.
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(BitmapLoader.PICK_IMAGE_CAMERA, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // BitmapLoader keeps the camera's output URI under the camera request code.
        assertEquals(output, BitmapLoader.getImage(BitmapLoader.PICK_IMAGE_CAMERA));
        assertNotNull(output);

        BitmapLoader.getImageFromGallery(activity);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        assertEquals(BitmapLoader.PICK_IMAGE_GALLERY, gallery.requestCode);
        // The gallery start keeps no URI, so its request code maps to null.
        assertNull(BitmapLoader.getImage(BitmapLoader.PICK_IMAGE_GALLERY));
    }

    @Test
    public void viewDrawsToBitmapAndTempUriHoldsTheImage() throws IOException {
        View view = new View(context);
        view.setBackgroundColor(Color.GREEN);
        // Setting the bounds directly gives the view its 6x3 size; no measure pass is needed to
        // draw it.
        view.layout(0, 0, 6, 3);
        Bitmap drawn = BitmapLoader.loadBitmapFromView(view);
        assertEquals(6, drawn.getWidth());
        assertEquals(3, drawn.getHeight());
        // (5,2) is the bottom-right pixel, so the background fills the whole bitmap.
        assertEquals(Color.GREEN, drawn.getPixel(5, 2));

        // A plain file named .temp, where the helper needs a directory of that name, makes
        // getImageUriTemp return null until the file is deleted.
        File blocker = new File(Environment.getExternalStorageDirectory(), ".temp");
        assertTrue(blocker.createNewFile());
        assertNull(BitmapLoader.getImageUriTemp(context, drawn));
        assertTrue(blocker.delete());

        // The URI is a file URI, so its path is the saved image, which sits in a directory named
        // .temp.
        File temp = new File(BitmapLoader.getImageUriTemp(context, drawn).getPath());
        assertTrue(temp.getParent().endsWith(".temp"));
        assertEquals(6, decode(temp).getWidth());
    }

    @Test
    public void circleClearsTheCornersAndKeepsTheCentre() {
        Bitmap circle = BitmapLoader.GetBitmapClippedCircle(halves(20, 10));
        assertEquals(20, circle.getWidth());
        // The corners lie outside the circle, so they are cleared to transparent.
        assertEquals(Color.TRANSPARENT, circle.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, circle.getPixel(19, 9));
        // (8,5) and (12,5) lie on either side of the centre (10,5) and keep red and blue, so the
        // image is not shifted sideways.
        assertEquals(Color.RED, circle.getPixel(8, 5));
        assertEquals(Color.BLUE, circle.getPixel(12, 5));
    }

    @Test
    public void rectFitsFollowTheirExamples() {
        Bitmap wide = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        // A 400x200 bitmap in a 100 square at (10,20) keeps its 2:1 shape as 100x50, centred down:
        // top is 20+(100-50)/2 = 45.
        assertEquals(new Rect(10, 45, 110, 95), BitmapLoader.getRectResize(wide, 10, 20, 100));
        // The tall 200x400 bitmap becomes 50x100, centred across: left is 10+(100-50)/2 = 35.
        assertEquals(new Rect(35, 0, 85, 100),
                BitmapLoader.getRectResize(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888), 10, 0, 100));
        // Fit scales until the first side reaches the box: 300 wide and 150 tall, with top
        // (300-150)/2 = 75.
        assertEquals(new Rect(0, 75, 300, 225), BitmapLoader.getRectResizeFit(wide, 0, 0, 300, 300));
        // Crop scales to cover the box: a height of 300 needs a width of 600, overflowing 150 on
        // each side.
        assertEquals(new Rect(-150, 0, 450, 300), BitmapLoader.getRectResizeCrop(wide, 0, 0, 300, 300));
        // In a 300x100 box the width decides, giving 300x150 with top (100-150)/2 = -25.
        assertEquals(new Rect(0, -25, 300, 125), BitmapLoader.getRectResizeCrop(wide, 0, 0, 300, 100));
    }

    @Test
    public void decodeTurnsByExifAtFullSizeAndSampled() throws IOException {
        File jpeg = file("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            halves(40, 20).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        Uri uri = Uri.fromFile(jpeg);
        // No orientation tag yet, so the image comes back as stored, 40 wide.
        assertEquals(40, BitmapLoader.decodeBitmapWithRotate(context, uri).getWidth());

        ExifInterface exif = new ExifInterface(jpeg.getPath());
        // A 90-degree tag swaps the sides, so the 40x20 image decodes as 20x40.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap full = BitmapLoader.decodeBitmapWithRotate(context, uri);
        assertEquals(20, full.getWidth());
        assertEquals(40, full.getHeight());
        // The 10x10 request gives half the full size, 10x20 after turning, not a 10x10 square.
        Bitmap sampled = BitmapLoader.decodeBitmapWithRotate(context, uri, 10, 10);
        assertEquals(10, sampled.getWidth());
        assertEquals(20, sampled.getHeight());

        int[] open = new int[1];
        Uri counted = Uri.parse("content://photos/photo.jpg");
        // Serves the same JPEG at a content URI; each open adds one to the count and each close
        // takes one away.
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(counted, () -> {
            open[0]++;
            try {
                return new FileInputStream(jpeg) {
                    @Override
                    public void close() throws IOException {
                        open[0]--;
                        super.close();
                    }
                };
            } catch (FileNotFoundException e) {
                // The supplier can't throw a checked exception, so the error is wrapped.
                throw new UncheckedIOException(e);
            }
        });
        // The content URI is turned by its EXIF tag just as the file URI was.
        assertEquals(20, BitmapLoader.decodeBitmapWithRotate(context, counted).getWidth());
        assertEquals(10, BitmapLoader.decodeBitmapWithRotate(context, counted, 10, 10).getWidth());
        // Zero after both decodes means every stream they opened was closed.
        assertEquals(0, open[0]);
    }

    @Test
    public void resizeScalesAndRecyclesAndFlipMirrors() {
        Bitmap source = halves(40, 20);
        // 40x20 scaled into a 20x20 box keeps its shape as 20x10, and the source bitmap is
        // recycled.
        Bitmap resized = BitmapLoader.getResizedBitmap(source, 20, 20);
        assertEquals(20, resized.getWidth());
        assertEquals(10, resized.getHeight());
        assertTrue(source.isRecycled());
        // Scaling up also keeps the shape: min(100/40, 80/30) = 2.5 turns 40x30 into 100x75.
        Bitmap fitted = BitmapLoader.getResizedBitmap(halves(40, 30), 100, 80);
        assertEquals(100, fitted.getWidth());
        assertEquals(75, fitted.getHeight());

        // A horizontal flip of 4x2 moves the blue right half to the left: (0,0) turns blue and
        // (3,1) turns red.
        Bitmap flipped = BitmapLoader.flipImage(halves(4, 2), true, false);
        assertEquals(Color.BLUE, flipped.getPixel(0, 0));
        assertEquals(Color.RED, flipped.getPixel(3, 1));
    }
}
