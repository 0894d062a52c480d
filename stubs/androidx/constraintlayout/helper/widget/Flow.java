// Stand-in for constraintlayout 2's Flow helper (constraintlayout 2's resources do not compile in Debian's aapt): a helper that groups its views and places none.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

/**
 * Only the inflation constructor exists here; constraintlayout's Flow also has one- and
 * three-argument constructors.
 */
public class Flow extends ConstraintHelper {
    public Flow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
