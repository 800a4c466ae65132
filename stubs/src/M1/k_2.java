// Stand-in for the support library's drawable loader, under the name the code shrinker gave it.
package M1;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class k_2 {

    private k_2() {
    }

    /** Loads a drawable resource; hands on to Android's own loader. */
    public static Drawable f(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
