/*
 * Holds two children that both fill the layout: an ImageView drawn through one shared Matrix, and
 * a ClipView overlay above it. setImageSrc decodes the picture and sets the matrix so the image
 * just covers the frame, centred. After that, drags and pinches change the matrix, and every
 * change goes through applyMatrix, which pulls the image back over the frame. clipFrame derives
 * the frame from the current size on each call, so the overlay, the clamping and clip() always
 * agree. clip() replays the same matrix onto a canvas shifted by the frame's corner.
 */
package com.dormera.emr.lstd_public.view.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image under a square clip frame that the user can move and pinch-zoom; clip() returns
 * the part of the image inside the frame. Clip type 1 draws the frame as a circle, 2 as a square.
 * The image always covers the frame.
 */
public class ClipViewLayout extends FrameLayout {

    private static final int CLIP_TYPE_CIRCLE = 1;

    private static final String TAG = "ClipViewLayout";
    /**
     * Zoom is capped at four times minScale, the scale at which the image just covers the frame.
     */
    private static final float MAX_SCALE_FACTOR = 4f;

    private final ImageView imageView;
    private final ClipView clipView;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * This is 30 dp on each side. The frame's side is the view width minus both paddings.
     */
    private final int horizontalPadding;
    private Bitmap bitmap;
    private float minScale;
    private float lastX;
    private float lastY;
    /**
     * The pointer whose movement drags the image; it is INVALID_POINTER_ID when no finger is down.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                getResources().getDisplayMetrics());
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        clipView = new ClipView(context);
        addView(clipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The zoom is read from MSCALE_X, which holds it because this matrix only ever
                // gets scales and translations. For example, with current 0.5 and minScale 0.5:
                // factor 0.9 clamps to 0.5, a ratio of 1 and no change; factor 1.2 gives 0.6, a
                // post-scale of 1.2.
                float current = currentScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(minScale, Math.min(current * factor, minScale * MAX_SCALE_FACTOR));
                // Scaling about the gesture focus keeps the point under the fingers in place;
                // applyMatrix may then shift the image to keep the frame covered.
                matrix.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    public void setClipType(int clipType) {
        clipView.clipType = clipType;
        clipView.invalidate();
    }

    /**
     * Loads the image (scaled down to about twice the view size and turned upright by its EXIF
     * orientation) and fits it so it covers the clip frame.
     */
    public void setImageSrc(final Uri uri) {
        // Before layout the width is 0 and no frame can be computed, so the call is posted to the
        // message queue and retried until the view has a width.
        if (getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    setImageSrc(uri);
                }
            });
            return;
        }
        bitmap = decode(uri);
        // An unreadable image leaves any earlier bitmap and matrix as they were.
        if (bitmap == null) {
            return;
        }
        imageView.setImageBitmap(bitmap);
        RectF frame = clipFrame();
        // Taking the larger ratio makes both sides at least the frame's side. For example, a 300
        // px frame and a 600×400 image give max(0.5, 0.75) = 0.75, i.e. 450×300.
        minScale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(minScale, minScale);
        // Centres the scaled image in the view. The frame is also centred, with equal side
        // paddings and a vertical centre, so the image then covers it.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * minScale) / 2f,
                (getHeight() - bitmap.getHeight() * minScale) / 2f);
        applyMatrix();
    }

    /**
     * The image inside the clip frame, at the size the frame has on screen; null when no image is
     * loaded.
     */
    public Bitmap clip() {
        if (bitmap == null) {
            return null;
        }
        RectF frame = clipFrame();
        // The int casts truncate fractional sizes. The bitmap is square even for the circle type,
        // so its corners hold image too.
        Bitmap out = Bitmap.createBitmap((int) frame.width(), (int) frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // White shows only where the image does not reach, which applyMatrix keeps from happening
        // inside the frame.
        canvas.drawColor(Color.WHITE);
        // Shifting by the frame's negative corner puts that corner at (0,0). The same matrix as
        // the ImageView then places the bitmap exactly as it is seen.
        canvas.translate(-frame.left, -frame.top);
        canvas.concat(matrix);
        canvas.drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no image, events are still consumed and nothing moves.
        if (bitmap == null) {
            return true;
        }
        // The scale detector sees every event first. While a pinch is in progress, moves only
        // update the last position, so the image does not jump when the pinch ends.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                if (!scaleDetector.isInProgress()) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    applyMatrix();
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    // When the tracked finger lifts, dragging continues with the other one (index
                    // 1 if index 0 lifted, else 0). Its position becomes the new start point, so
                    // the image does not jump.
                    int newIndex = index == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newIndex);
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Moves the image back so it covers the clip frame, then shows the matrix.
     */
    private void applyMatrix() {
        RectF frame = clipFrame();
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        // Each axis is corrected once: a gap at the left or top is closed first, otherwise one at
        // the right or bottom. The scale never falls below minScale, so the image is at least as
        // large as the frame, and closing one gap cannot open the other. Example: image left 40
        // and frame left 30 gives dx = −10.
        if (image.left > frame.left) {
            dx = frame.left - image.left;
        } else if (image.right < frame.right) {
            dx = frame.right - image.right;
        }
        if (image.top > frame.top) {
            dy = frame.top - image.top;
        } else if (image.bottom < frame.bottom) {
            dy = frame.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF clipFrame() {
        // Example: a 1080×1920 view with 90 px padding (30 dp at density 3) gives side 900, left
        // 90 and top (1920 − 900) / 2 = 510.
        float side = getWidth() - 2f * horizontalPadding;
        float left = horizontalPadding;
        float top = (getHeight() - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass reads only the dimensions, so no pixels are allocated.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // The size is halved while the next halving still stays at or above the limit. With a
            // limit of 2160: 4000 wide stays at 1, since 2000 < 2160. 9000 wide goes to 2 (4500)
            // and then 4 (2250), and stops there because 1125 < 2160.
            int limit = 2 * Math.max(getWidth(), getHeight());
            int sampleSize = 1;
            while (options.outWidth / (sampleSize * 2) >= limit || options.outHeight / (sampleSize * 2) >= limit) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap decoded;
            // Each pass opens a new stream because the previous decode consumed the old one.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in, null, options);
            }
            if (decoded == null) {
                return null;
            }
            int degrees;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                // The EXIF orientation is read through a third stream and given as 0, 90, 180 or
                // 270 degrees.
                degrees = new ExifInterface(in).getRotationDegrees();
            }
            if (degrees == 0) {
                return decoded;
            }
            Matrix rotation = new Matrix();
            rotation.postRotate(degrees);
            // Rotating by 90 or 270 swaps width and height, so setImageSrc computes minScale on
            // the upright size.
            return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotation, true);
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + uri, e);
            return null;
        }
    }

    /**
     * Darkens everything outside the clip frame and outlines the frame.
     */
    private class ClipView extends View {
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The clip starts as a circle; setClipType changes it, and any value other than
         * CLIP_TYPE_CIRCLE draws a square.
         */
        private int clipType = CLIP_TYPE_CIRCLE;

        ClipView(Context context) {
            super(context);
            // #aa000000 is black at about two-thirds opacity.
            maskPaint.setColor(Color.parseColor("#aa000000"));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF frame = clipFrame();
            Path mask = new Path();
            // EVEN_ODD makes the region covered by both the full rectangle and the frame shape a
            // hole, so only the outside is darkened.
            mask.setFillType(Path.FillType.EVEN_ODD);
            mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (clipType == CLIP_TYPE_CIRCLE) {
                mask.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2f, Path.Direction.CW);
                canvas.drawPath(mask, maskPaint);
                canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2f, borderPaint);
            } else {
                mask.addRect(frame, Path.Direction.CW);
                canvas.drawPath(mask, maskPaint);
                canvas.drawRect(frame, borderPaint);
            }
        }
    }
}
