/*
 * Applies one shared light sans-serif typeface to every TextView in a view tree, walking
 * ViewGroups recursively. TextView subclasses such as buttons match too.
 */
package app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewDecorator {
    public static ViewDecorator instance;
    public final Typeface typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);

    public static ViewDecorator getInstance() {
        if (instance == null) instance = new ViewDecorator();
        return instance;
    }

    public void apply(Context context, View view) {
        // TextView is tested first. A ViewGroup's children are visited depth-first, and any other
        // view is left as it is.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(context, group.getChildAt(i));
            }
        }
    }
}
