// Stand-in for BadgeView (q.rorbin.badgeview): draws a red count or dot badge in the target's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {

    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect container = new Rect();
    private final Rect badge = new Rect();
    private View target;
    private ViewGroup host;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private final View.OnLayoutChangeListener follow = (v, l, t, r, b, ol, ot, or, ob) -> place();

    public QBadgeView(Context context) {
        super(context);
        background.setColor(0xFFE84E40);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(dp(11));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        number = badgeNumber;
        setAlpha(1f);
        invalidate();
        return this;
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (host != null) {
            host.getOverlay().remove(this);
            target.removeOnLayoutChangeListener(follow);
        }
        target = targetView;
        // Unlike BadgeView, which wraps the target in a container put in its place, this stub
        // draws in the overlay of the target, if it is a ViewGroup, or else of its parent.
        host = targetView instanceof ViewGroup ? (ViewGroup) targetView : (ViewGroup) targetView.getParent();
        host.getOverlay().add(this);
        target.addOnLayoutChangeListener(follow);
        place();
        return this;
    }

    private void place() {
        if (target == host) {
            layout(0, 0, target.getWidth(), target.getHeight());
        } else {
            layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        }
        invalidate();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        if (animate) {
            // Unlike BadgeView's explosion-style animated hide, this only fades out over 200 ms,
            // then clears the number, which sets alpha back to full.
            animate().alpha(0f).setDuration(200).withEndAction(() -> setBadgeNumber(0));
        } else {
            setBadgeNumber(0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (number == 0) {
            return;
        }
        String label = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
        float height = number < 0 ? dp(8) : text.getTextSize() + dp(6);
        float width = Math.max(height, text.measureText(label) + dp(8));
        container.set(0, 0, getWidth(), getHeight());
        Gravity.apply(gravity, Math.round(width), Math.round(height), container,
                Math.round(offsetX), Math.round(offsetY), badge);
        canvas.drawRoundRect(new RectF(badge), height / 2, height / 2, background);
        if (number > 0) {
            Paint.FontMetrics metrics = text.getFontMetrics();
            canvas.drawText(label, badge.exactCenterX(), badge.exactCenterY() - (metrics.ascent + metrics.descent) / 2, text);
        }
    }
}
