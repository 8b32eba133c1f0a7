// Stand-in for BadgeView (q.rorbin.badgeview): a count or dot badge bound to a target view.
package q.rorbin.badgeview;

import android.view.View;

/**
 * Declares only a few of BadgeView's Badge methods.
 */
public interface Badge {

    /** A positive number is shown as text, a negative one as a plain dot, 0 hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    Badge bindTarget(View targetView);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    void hide(boolean animate);
}
