/*
 * Custom view that draws a 3×3 dot grid and records the dots a finger passes over, in order,
 * without repeats. Each touch maps to a cell and counts only near that cell's centre. On lift, the
 * listener receives a copy of the pattern. Callers colour the result through setDisplayMode and
 * wipe it with clearPattern.
 */
package com.lorvono.battery.booster.khaledver.six.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.lock.core.common.shared.module.feature.pattern.LockPatternHelper.LockPatternListener;

import java.util.ArrayList;
import java.util.List;

public class LockPatternView extends View {
    /**
     * Correct draws the pattern in blue and Wrong draws it in red.
     */
    public enum DisplayMode { Correct, Wrong }

    /**
     * Grid position with row and column each from 0 to 2. hashCode maps these to 0–8 with no
     * clashes; for example, row 1, column 2 gives 5.
     */
    public static class Cell {
        public final int row;
        public final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Cell && ((Cell) other).row == row && ((Cell) other).column == column;
        }

        @Override
        public int hashCode() {
            return row * 3 + column;
        }
    }

    public DisplayMode displayMode = DisplayMode.Correct;
    /**
     * Dots in the order they were touched; list order is the pattern.
     */
    public final List<Cell> pattern = new ArrayList<>();
    public LockPatternListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(12);
    }

    public void setOnPatternListener(LockPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        displayMode = DisplayMode.Correct;
        invalidate();
    }

    /**
     * Centre of the index's third of size: with size 300, index 0 gives 50, 1 gives 150 and 2
     * gives 250.
     */
    public float center(int index, int size) {
        return size * (2 * index + 1) / 6f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new touch starts a new pattern, which also clears a red result.
        if (event.getAction() == MotionEvent.ACTION_DOWN) clearPattern();
        // The coordinate is scaled to a third of the view; with width 300, x 230 gives column 2.
        int column = (int) (event.getX() * 3 / getWidth());
        int row = (int) (event.getY() * 3 / getHeight());
        // The range check drops touches outside the view. The distance check only counts touches
        // near a dot: with a 300×300 view the radius is 37.5, so touches between dots are ignored.
        if (row >= 0 && row < 3 && column >= 0 && column < 3 && Math.hypot(event.getX() - center(column, getWidth()),
                event.getY() - center(row, getHeight())) < Math.min(getWidth(), getHeight()) / 8f) {
            Cell cell = new Cell(row, column);
            // Cell.equals keeps a dot from being added twice when the finger crosses it again.
            if (!pattern.contains(cell)) pattern.add(cell);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !pattern.isEmpty() && listener != null) {
            // A copy is passed, so clearPattern afterwards does not empty the listener's list.
            listener.onPatternComplete(new ArrayList<>(pattern));
        }
        invalidate();
        // Returning true keeps move and up events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFBDBDBD);
        // i%3 is the column and i/3 is the row; i 5 gives column 2, row 1.
        for (int i = 0; i < 9; i++) canvas.drawCircle(center(i % 3, getWidth()), center(i / 3, getHeight()), 16, paint);
        paint.setColor(displayMode == DisplayMode.Wrong ? 0xFFE53935 : 0xFF1E88E5);
        for (int i = 0; i < pattern.size(); i++) {
            Cell cell = pattern.get(i);
            canvas.drawCircle(center(cell.column, getWidth()), center(cell.row, getHeight()), 24, paint);
            // From the second dot on, each dot is joined to the one before it.
            if (i > 0) {
                Cell last = pattern.get(i - 1);
                canvas.drawLine(center(last.column, getWidth()), center(last.row, getHeight()),
                        center(cell.column, getWidth()), center(cell.row, getHeight()), paint);
            }
        }
    }
}
