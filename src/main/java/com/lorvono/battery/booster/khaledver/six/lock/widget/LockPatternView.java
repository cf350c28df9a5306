package com.lorvono.battery.booster.khaledver.six.lock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LockPatternView extends View {
    public enum DisplayMode { Correct, Wrong }

    public static class Cell {
        public final int row;
        public final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    public DisplayMode displayMode = DisplayMode.Correct;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }
}
