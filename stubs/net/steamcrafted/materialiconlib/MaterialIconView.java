/*
 * Replaces MaterialIconView (net.steamcrafted.materialiconlib), which no registry here serves: an
 * image view that draws the plain shape its layout gives it, painted in the colour of setColor.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
