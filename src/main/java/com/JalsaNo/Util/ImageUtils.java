/*
 * Prepares photos for upload and stamps capture details onto them. compressAndSend and
 * compressAttachmentSend reuse a copy already in the compressImg folder or, for files above 150,
 * call compressImage, which fits the image into a 1024 px box via getImgRatio and has doCompress
 * re-encode it with Compressor; the chosen path then goes to the upload methods inherited from
 * MediaUtils. The addTextToBitmap overloads decode a file, undo its EXIF rotation, take
 * coordinates from EXIF or PositionProvider, write them back into EXIF and draw date and
 * coordinates before saving a JPEG. Camera file creation, signature checks, circle crops and Glide
 * loading round out the class.
 */
package com.JalsaNo.Util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.exifinterface.media.ExifInterface;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.IM.RowIMData;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Position.PositionProvider;
import com.JalsaNo.logs.Log;
import com.JalsaNo.permission.MTPermissionManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import id.zelory.compressor.Compressor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lombok.SneakyThrows;

import org.jetbrains.annotations.NotNull;

/**
 * Util class for images - take photos and resizing, compressing them
 */

public class ImageUtils extends MediaUtils {
    private final static String TAG = "PTT " + ImageUtils.class.getCanonicalName();
    /**
     * Created lazily by getInstance and shared afterwards.
     */
    private static ImageUtils inst;

    /**
     * Returns the path of a compressed copy with the input's file name inside storageDir, creating
     * the folder if needed. The size limits keep the aspect ratio with the longer side at 1024 px:
     * a 3000x4000 portrait (ratio 1.333) gets a 768x1024 limit and a 4000x3000 landscape (ratio
     * 0.75) gets 1024x768, both starting at quality 80.
     */
    public static String compressImage(File storageDir, String imgPath) {
        String fileName = "";
        String storagePath = null;

        try {
            storagePath = "";
            fileName = imgPath.substring(imgPath.lastIndexOf("/") + 1);
            storagePath = storageDir.getAbsolutePath();

            // Don't compress image if already compressed
            storageDir.mkdirs();
            // This path matches doCompress's outputFile and the cache lookup in compressAndSend
            // and compressAttachmentSend, so all three must agree on storageDir plus file name.
            File checkIfCompressedFile = new File(storagePath + "/" + fileName);
            if (!checkIfCompressedFile.exists()) {
                try {
                    double imgRatio = getImgRatio(imgPath);

                    if (imgRatio > 1) {
                        // vertical
                        doCompress(storageDir.getAbsolutePath(), imgPath, Bitmap.CompressFormat.JPEG, 80, 0, (int) (1024 / imgRatio), 1024);
                    } else {

                        //horizontal
                        doCompress(storageDir.getAbsolutePath(), imgPath, Bitmap.CompressFormat.JPEG, 80, 0, 1024, (int) (1024 * imgRatio));
                    }
                } catch (IOException e) {
                    Log.e(TAG, "Failed to compress image", e);
                    // A failed compression falls back to the original, uncompressed path.
                    return imgPath;
                }
            }

        } catch (Exception e) {
            // Other exceptions are only logged, and the output path built so far is still
            // returned.
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        return storagePath + "/" + fileName;
    }

    /**
     * Reads only the header (inJustDecodeBounds), so no pixels are allocated, and returns height
     * divided by width. An unreadable file reports 0x0 and yields 1, which compressImage treats as
     * landscape and fits into 1024x1024.
     */
    private static double getImgRatio(String imgDest) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgDest, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        if (actualWidth == 0 || actualHeight == 0) {
            return 1;
        }
        return (double) actualHeight / actualWidth;
    }

    /**
     * Applies the rotation the EXIF orientation tag asks for (90, 180 or 270 degrees); normal,
     * unknown and mirrored values leave the matrix at identity. The result is copied to a mutable
     * ARGB_8888 bitmap because the drawing overload of addTextToBitmap paints on it with a Canvas.
     */
    private Bitmap createBitmapBasedOnOrientation(Bitmap decodedBitmap, int orientation) {
        Bitmap rotatedBitmap;
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 1:
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;

            default:
                break;
        }

        rotatedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0, decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true);
        return rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Crops to a circle whose diameter is the bitmap width, centred on the bitmap; pixels outside
     * it stay transparent in the ARGB_8888 output. The radius follows the width only, so on a wide
     * bitmap the circle extends past the top and bottom edges and on a tall one leaves bands above
     * and below.
     */
    public static Bitmap createCircleBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader( bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);
        Canvas c = new Canvas(output);
        // Integer halves round down: a 101 px wide bitmap gets centre x 50 and radius 50.
        c.drawCircle( bitmap.getWidth()/2, bitmap.getHeight()/2, bitmap.getWidth()/2, paint);
        return output;
    }

    /**
     * Writes storageDir plus the input's file name at the given quality and size limits, then
     * recurses with quality 10 lower above 150 KB or 10 higher below 80 KB. The count argument
     * caps this at two passes, so from quality 80 only 70 or 90 is tried, and whatever the second
     * pass produces is kept.
     */
    private static void doCompress(String storageDir, String imgDest, Bitmap.CompressFormat format, int quality, int count, int actualWidthForCompress, int actualHeightForCompress) throws IOException {
        if (count == 2) return;

        File inputFile = new File(imgDest);

        File outputFile = new File(storageDir + "/" + inputFile.getName());

        // An earlier output is deleted first so each pass writes a fresh file.
        if (outputFile.exists()) outputFile.delete();

        File resultFile = new Compressor(JalsaNoMain.getInstance())
                 .setMaxWidth(actualWidthForCompress)
                 .setMaxHeight(actualHeightForCompress)
                .setQuality(quality)
                .setCompressFormat(format)
                .setDestinationDirectoryPath(storageDir)
                .compressToFile(inputFile);

        // retry with another quality until the result is between 80 and 150 KB
        int resultFileSize = Integer.parseInt(String.valueOf(resultFile.length() / 1024));
        // Sizes are whole KB: a 160,000-byte result is 156 KB and triggers a retry at quality 70.
        if (resultFileSize > 150) {
            doCompress(storageDir, imgDest, format, quality - 10, count + 1, actualWidthForCompress, actualHeightForCompress);
        } else if (resultFileSize <  80) {
            doCompress(storageDir, imgDest, format, quality + 10, count + 1, actualWidthForCompress, actualHeightForCompress);
        }
    }


    /**
     * Returns null without permission, without a provider, when there is no fix, or on any
     * exception. Index 0 holds the latitude (slot 3, GPS_LATITUDE) and index 1 the longitude
     * (slot 2, GPS_LONGITUDE).
     */
    private String[] getGpsLocation(Context context) {
        String[] location = new String[2];
        PositionProvider Posprovider = PositionProvider.getPositionProvider();
        String sLatPosition =  "";
        String sLonCode = "";

        try{
            boolean permissionGranted = PositionProvider.checkAllLocationPermissions();
            if (permissionGranted) {
                if (Posprovider.isProviderAvailable()) {
                    Posprovider.RetrievePosition();
                    // Raw slot values are scaled by 1E06, so a raw 32500000 becomes 32.5.
                    double lat = (float) Posprovider.GetPositionData(2) / 1E06;
                    double lon = (float) Posprovider.GetPositionData(3) / 1E06;

                    sLatPosition = lat + "";
                    sLonCode = lon + "";
                    Posprovider.GetPositionData(5);
                    Posprovider.GetPositionData(7);
                    String sLatRawValue = Posprovider.GetPositionData(2) + "";
                    String sLonRawValue = Posprovider.GetPositionData(3) + "";

                    // Both raw values equal to Integer.MAX_VALUE mean no position was obtained,
                    // and null is returned.
                    if (sLatRawValue.equals(String.valueOf(Integer.MAX_VALUE)) && sLonRawValue.equals(String.valueOf(Integer.MAX_VALUE))) {
                        Log.d("PTT", "getGpsLocation: location not available" +  context.getString(R.string.location_not_available));
                        return null;
                    } else {
                        // Slot 2 is GPS_LONGITUDE and slot 3 GPS_LATITUDE, so sLonCode holds the
                        // latitude and sLatPosition the longitude.
                        location[0] = sLonCode;
                        location[1] = sLatPosition;
                    }
                } else {
                    return null;
                }
            }
            else {
                Log.e("PTT", "getGpsLocation: Location not available" );
                return null;
            }
        }
        catch (Exception e)
        {
            Log.e("PTT", "Exception "+e.getMessage());
            return null;

        }

        return location;
    }

    @Override
    @Nullable
    public Uri generateTempFileWithPermissionCheck(@NonNull Context context, @Nullable File storageDir, @Nullable String fileName) {
        // Free memory is checked before anything else; when short, the user is warned and null
        // returned without touching permissions.
        if (!checkAvailableMemory()) {
            Toast.makeText(context, R.string.no_memory_warning, Toast.LENGTH_SHORT).show();
            return null;
        }
        // Both storage and camera permission are needed; if either is missing the user is warned,
        // both are requested and null is returned, so the caller has to call again after granting.
        if (MTPermissionManager.INSTANCE.checkStoragePermission()
                && MTPermissionManager.INSTANCE.checkCameraPermission()) {
            try {
                if (storageDir == null)
                    storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera");
                if (!storageDir.exists()) storageDir.mkdirs();

                if (fileName == null) {
                    // Locale.ENGLISH keeps ASCII digits whatever the device locale; the name ends
                    // in an underscore before .jpg is added.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                    fileName = "IMG_" + timeStamp + "_";
                }
                File imgFile = new File(storageDir, fileName + ".jpg");
                return getUriFromFile(imgFile);

            } catch (Exception e) {
                Log.e("PTT", "Exception: " + e.getMessage(), e);
            }
        } else {
            Toast.makeText(context, R.string.required_necessary_permission_allow, Toast.LENGTH_SHORT).show();
            // Permission callback: on kiosk builds it sets JalsaNoMain.enableSetting.
            MTPermissionManager.INSTANCE.callPermissionManager(JalsaNoMain.getInstance().permissionlistener, () -> {
                        if (UtilFunction.isKioskVersion()) {
                            JalsaNoMain.enableSetting = true;
                        }
                        return null;
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
        return null;
    }

    /**
     * Path form of the File overload; a null outputFilePath becomes a null File, which makes the
     * stamped image overwrite the input file.
     */
    public void addTextToBitmap(Context mCntx, @NonNull String inputFilePath, @Nullable String outputFilePath, @Nullable Long dateTime) {
        File inputFile = new File(inputFilePath);
        File outputFile = (outputFilePath == null) ? null : new File(outputFilePath);
        addTextToBitmap(mCntx, inputFile, outputFile, dateTime);
    }

    @SneakyThrows
    @SuppressLint("RestrictedApi")
    public void addTextToBitmap(Context mCntx, @NonNull File inputFile, @Nullable File outputFile, @Nullable Long datetimeToPrint) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inMutable = true;
        // inMutable lets the bitmap be drawn on even if the rotation step below fails and leaves
        // it as decoded.
        Bitmap decodeBitmap = BitmapFactory.decodeFile(inputFile.getPath(), bitmapOptions);

        ExifInterface exifInterface = new ExifInterface(inputFile);
        try {
            // A missing orientation tag reads as 0 and leaves the pixels unrotated; a failure here
            // is logged and the unrotated bitmap kept.
            decodeBitmap = createBitmapBasedOnOrientation(decodeBitmap, exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        } catch (Exception ex) {
            Log.e("PTT", "addTextToBitmap: Exception "+ ex.getMessage(),ex);
        }
        double latLong[] = exifInterface.getLatLong();
        Log.d("PTT", "addTextToBitmap: " + ((latLong!=null)?latLong[0] :0.0) + " ," + ((latLong!=null)?latLong[1] :0.0));
        String[] location = null;
        // EXIF coordinates are used only when both are non-zero; otherwise the position provider
        // is asked, which may give null.
        if (latLong != null && latLong[0] != 0.0 && latLong[1] != 0.0) {
            location = new String[2];
            location[0] = String.valueOf(latLong[0]);
            location[1] = String.valueOf(latLong[1]);
        }
        else{
             location = getGpsLocation(mCntx);
        }
        // The coordinates are written into inputFile's EXIF whenever at least one is not "0.0",
        // even when the stamped image goes to a separate file.
        if(location != null && (!location[0].equals("0.0") || !location[1].equals("0.0")))
            saveNewExifFile(location,exifInterface);
        if (outputFile == null) {
            // A null location becomes an empty pair so the drawing overload skips the coordinate
            // line; a null or zero time becomes 0L, which prints the current time.
            addTextToBitmap(mCntx, decodeBitmap, inputFile, (location != null) ? location : new String[2], (datetimeToPrint != null && datetimeToPrint != 0L) ? datetimeToPrint :0L);
            // Write the EXIF data back onto the re-encoded file; its pixels are already rotated.
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            exifInterface.saveAttributes();
        } else {
            // Here the EXIF data, orientation included, stays only on inputFile; the JPEG written
            // to outputFile by Bitmap.compress carries none of it.
            addTextToBitmap(mCntx, decodeBitmap, outputFile, (location != null) ?location : new String[2], (datetimeToPrint != null && datetimeToPrint != 0L) ? datetimeToPrint :0L);
        }
    }

    /**
     * Writes both coordinates into the EXIF data and saves them to the file the interface was
     * opened on. Values must parse as doubles; a NumberFormatException is logged and rethrown
     * unchecked, which stops addTextToBitmap before anything is drawn.
     */
    @SneakyThrows
    private void saveNewExifFile(String[] location,ExifInterface exifInterface) {
        try {
            Log.d("PTT", "saveNewExifFile: " + location[0] + " " + location[1]);
            exifInterface.setLatLong(Double.parseDouble(location[0]), Double.parseDouble(location[1]));
            exifInterface.saveAttributes();
        } catch (NumberFormatException nfe) {
            Log.e("PTT", "saveNewExifFile: NumberFormatException " + nfe.getMessage());
            throw new RuntimeException(nfe);
        }
    }

    /**
     * Draws a date line and, when allowed, a coordinate line onto bitmap, which must be mutable,
     * then writes it as a JPEG at quality 100 to outputFile. timestamp is epoch milliseconds with
     * 0 meaning now, and it is unboxed, so it must not be null.
     */
    @SneakyThrows
    public void addTextToBitmap(@NonNull Context mCntx, @NonNull Bitmap bitmap, @NonNull File outputFile, @NonNull String[] currentLocation, Long timestamp) {
        Canvas canvas = new Canvas(bitmap);
        FileOutputStream out = null;
        String text = "";

        SimpleDateFormat simpleFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        // If the locale is US, it will use the US date format
        if (Locale.getDefault() == Locale.US) {
            simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        }

        if (timestamp == 0L) {
            Calendar cal = Calendar.getInstance();
            text = simpleFormat.format(cal.getTime());
        } else {
            // format accepts the Long as a Number of milliseconds.
            text = simpleFormat.format(timestamp);
            Log.d("PTT", "addTextToBitmap: timestamp " + text);
        }

        //printing text informing about date & time
        float textSize = getTheSizeBasedOnWidthPicture(bitmap.getWidth());
        // E980 devices get half the table size, e.g. 130 becomes 65.
        if (DeviceModel.isE980())
            textSize = (float) (textSize * 0.5);
        Log.d("PTT", "addTextToBitmap: " + textSize);
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.WHITE);
        textPaint.setShadowLayer(1f, 2f, 2f, Color.GRAY);
        textPaint.setStyle(Paint.Style.FILL);
        // Position is in scaled pixels of the screen, not of the image: on a display with scale 3
        // and default font size x is 75 px and y 600 px, whatever the photo size.
        float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, mCntx.getResources().getDisplayMetrics());
        float y = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 200, mCntx.getResources().getDisplayMetrics());
        out = new FileOutputStream(outputFile);
        canvas.drawText(text, x, y, textPaint);

        // The coordinate line needs usable Play services, a non-null first entry and a pair that
        // is not both "0.0"; the empty pair used for a missing location fails the null check.
        if (isGoogleApiSupported(mCntx) && currentLocation.length > 0 && currentLocation[0] != null && (!currentLocation[0].equals("0.0") || !currentLocation[1].equals("0.0"))) {
            float theSizeSmallBasedOnWidthPicture = getTheSizeBasedOnWidthPicture(bitmap.getWidth());
            if (DeviceModel.isE980())
                theSizeSmallBasedOnWidthPicture = (float) (theSizeSmallBasedOnWidthPicture * 0.5);
            Log.d("PTT", "addTextToBitmap: theSizeSmallBasedOnWidthPicture " + theSizeSmallBasedOnWidthPicture);
            textPaint.setTextSize(theSizeSmallBasedOnWidthPicture);
            // Drawn 300 px below the date baseline with the same paint at the recomputed size.
            canvas.drawText(currentLocation[0] + " , " + currentLocation[1], x, y+300, textPaint);
        }

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
        out.close();
        Log.d("PTT", "addTextToBitmap: " + bitmap.getWidth() + " y " + bitmap.getHeight() + " " + outputFile);
    }

    /**
     * Maps image width to a text size in steps; each bound is 1.5 times the one below (889, 1333,
     * 2000, 3000, 4500, 6750, 10125). A 4000 px wide photo is above 3000 and gets 130; widths of
     * 889 or less get 80.
     */
    private float getTheSizeBasedOnWidthPicture(int bitmapWidth) {
        float theSize;
        if (bitmapWidth > 10125.0) {
            theSize = (float) 229;
        } else if (bitmapWidth > 6750) {
            theSize = (float) 176;
        } else if (bitmapWidth > 4500) {
            theSize = (float) 150;
        } else if (bitmapWidth > 3000) {
            theSize = (float) 130;
        } else if (bitmapWidth > 2000) {
            theSize = (float) 105;
        } else if (bitmapWidth > 1333) {
            theSize = (float) 92;
        } else if (bitmapWidth > 889) {
            theSize = (float) 71;
        } else {
            //The Default Size
            theSize = (float) 80;
        }
        return theSize;
    }

    private boolean isGoogleApiSupported(Context context)
    {
        // SERVICE_VERSION_UPDATE_REQUIRED also counts as supported, so an outdated Play services
        // install still gets the coordinate line.
        final int resultStatus = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
        Log.v("PTT", "Google play services resultcode " + resultStatus);
        return (resultStatus == ConnectionResult.SUCCESS) || (resultStatus == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED);
    }

    /**
     * Does no permission check, unlike generateTempFileWithPermissionCheck; it names a new
     * IMG_..._.jpg file and hands it to launchCameraCapture with the image-capture action, logging
     * any failure.
     */
    @Override
    public void openCamera(@NotNull Context mCntx, int requestCode, MediaType mediaType) {
        try {
            // Unlike generateTempFileWithPermissionCheck, this saves under
            // Downloads/JalsaNo/Camera and formats with the default locale.
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "JalsaNo/Camera");
            if (!storageDir.exists()) storageDir.mkdirs();
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imgName = "IMG_" + timeStamp + "_";
            File imgFile = new File(storageDir, imgName + ".jpg");
            launchCameraCapture(mCntx, MediaStore.ACTION_IMAGE_CAPTURE, imgFile, requestCode);
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
    }

    /**
     * Returns true only when the first bytes match one of four accepted leads; unreadable files
     * and anything else give false. A file shorter than four bytes leaves zeros in the buffer,
     * which match no lead.
     */
    @Override
    public boolean verifyMagicNum(String attachPath) {
        try {
            InputStream is = new FileInputStream(attachPath);

            byte[] c = new byte[4];
            is.read(c, 0, 4);
            // Bytes are signed in Java, so each is masked with 0xFF before comparing, e.g. -1
            // becomes 0xFF. The checks accept the PNG and BMP leads listed below, the JPEG
            // start-of-image marker followed by 0xFF, and one further four-byte lead.
            Log.v(TAG, "Image"  + "magic number: " + Arrays.toString(c));

            // JPEG = "[-1, -40, -1, -37]
            // PNG = [-119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82
            // BMP = [66, 77, 54, 24,

            // SOF0 (Start Of Frame 0) marker 0x0		0xff 0xc0
            // SOS (Start Of Scan) marker 0x0			0xff 0xda
            // SOI (Start Of Image) 0x0			        0xff 0xd8
            // APP# (0xff 0xe0 for jpg)

            if ((c[0] & 0xFF) == 0x89 && (c[1] & 0xFF) == 0x50) {
                return true;
            } else if ((c[0] & 0xFF) == 0x42 && (c[1] & 0xFF) == 0x4D) {
                return true;
            } else if ((c[0] & 0xFF) == 0xFF && (c[1] & 0xFF) == 0xD8 && (c[2] & 0xFF) == 0xFF) {
                return true;
            } else if ((c[0] & 0xFF) == 0x47 && (c[1] & 0xFF) == 0x49 && (c[2] & 0xFF) == 0x46 && (c[3] & 0xFF) == 0x38) {
                return true;
            }

        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }
        return false;
    }

    /**
     * Chooses what to upload: a cached copy in compressImg wins, a file larger than 150 is
     * compressed via compressImage and the original rescanned with refreshMedia, and a smaller one
     * is sent as is. Both the original and the chosen path go to uploadMediaToArchiver. mCntx must
     * be an AppCompatActivity; otherwise the cast fails, the exception is only logged and nothing
     * is sent.
     */
    @Override
    public void compressAndSend(Context mCntx, String imgPath, int dialogID, int messageID, RowIMData originalMessage) {
        try {
            int imgSizeInKB = getFileSize(imgPath);
            String fileName = imgPath.substring(imgPath.lastIndexOf("/") + 1);
            File storageDir = new File(JalsaNoApplication.getAppContext().getExternalFilesDir("JalsaNo"), "compressImg");

            File compressedImg = new File(storageDir, fileName);
            String pathResult = "";
            if (compressedImg.exists()) pathResult = compressedImg.getAbsolutePath();
            else if (imgSizeInKB > 150) {
                pathResult = compressImage(storageDir, imgPath);
                refreshMedia(mCntx, imgPath);
            } else {
                pathResult = imgPath;
            }
            uploadMediaToArchiver((AppCompatActivity) mCntx, imgPath, pathResult, MediaType.IMAGE, dialogID, messageID, originalMessage);
        } catch (Exception e) {
            Log.e("PTT", "Exception: " + e.getMessage(), e);
        }

    }

    /**
     * Creates the instance on first call; the whole check runs under the class lock, so concurrent
     * first calls still create just one, and the inner block re-enters the lock already held.
     */
    public static ImageUtils getInstance() {
        synchronized (ImageUtils.class) {
            if (inst == null) {
                synchronized (ImageUtils.class) {
                    inst = new ImageUtils();
                }
            }
        }
        return inst;
    }

    /**
     * Same choice of file as compressAndSend, but only the chosen path is uploaded, along with the
     * archive path, name, hash and call ids. Any failure is logged and reported to the server as
     * an UploadError camera error by its ordinal.
     */
    @Override
    public void compressAttachmentSend(Context mCntx, String imgPath, String archiverPath, String fileName, Boolean addTimeStamp, String md5, Long connectedChannelCallID, long channelCallID) {
        try {
            int imgSizeInKB = getFileSize(imgPath);
            String imgName = imgPath.substring(imgPath.lastIndexOf("/") + 1);
            File storageDir = new File(JalsaNoApplication.getAppContext().getExternalFilesDir("JalsaNo"), "compressImg");
            File compressedImg = new File(storageDir, imgName);
            // Defaults to the original, so files of 150 or less are sent uncompressed.
            String pathResult = imgPath;
            if (compressedImg.exists()) {
                pathResult = compressedImg.getAbsolutePath();
            } else if (imgSizeInKB > 150) {
                pathResult = compressImage(storageDir, imgPath);
                refreshMedia(mCntx, imgPath);
            }
            uploadAttachmentToArchiver((AppCompatActivity) mCntx, pathResult, archiverPath, fileName, addTimeStamp, md5, connectedChannelCallID, channelCallID);
        }catch(Exception e){
            Log.e("PTT", "upload Attachment -image exception : "+e.getMessage(), e);
            MTService.theInst.reportCameraErrorToServer(RemoteCamera.EErrorReasons.UploadError.ordinal());
        }
    }

    // ---- Glide loading for the list adapters (their ImageUtil calls point here) ----

    /**
     * Loads a bitmap resource through Glide and hands it to onLoaded on the main thread. A failed
     * load hands it null.
     */
    public static void loadBitmapWithGlide(Context context, int resId, Function1<Bitmap, Unit> onLoaded) {
        Glide.with(context).asBitmap().load(resId).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                onLoaded.invoke(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onLoaded.invoke(null);
            }

            // The target keeps no reference to the resource, so there is nothing to release when
            // Glide clears it.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Loads a drawable resource through Glide and hands it to onLoaded on the main thread. A failed
     * load hands it null.
     */
    public static void loadDrawableWithGlide(Context context, int resId, Function1<Drawable, Unit> onLoaded) {
        Glide.with(context).load(resId).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                onLoaded.invoke(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onLoaded.invoke(null);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
