/*
 * Draws a vertical strip of 27 index letters in equal-height cells and maps touch positions back
 * to a letter. While a finger is down or moving, each event reports the letter under it to the
 * listener and shows it in the optional text view. Lifting or cancelling hides that view. The
 * listener and the text view are both optional and are attached after construction.
 */
package com.gartanor.iseasoftco.app.work.approve.sortlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 通讯录右侧的字母索引条，按住某字母时回调该字母，并在 setTextView 给出的视图中显示
 */
public class SideBar extends View {

    /**
     * Both drawing and hit-testing divide by this array's length, so adding or removing an entry
     * changes the cell size and the touch mapping together.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textDialog;
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF1E88E5);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal share of the height. A 540 px bar gives 540 / 27 = 20 px per
        // cell.
        float cell = (float) getHeight() / LETTERS.length;
        // The size is 80% of the smaller of cell height and view width, so letters fit a bar that
        // is short or narrow. With a 20 px cell and a 40 px width the size is 16 px.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits 80% of the way down each cell. With 20 px cells, "A" is drawn at y
            // = 16 and "B" at y = 36.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // y as a fraction of the height is scaled to 27 slots. On a 540 px bar, y = 100 gives 5.0,
        // so index 5 and letter "F". A touch slightly above the top truncates toward zero to index
        // 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (textDialog != null) {
                textDialog.setVisibility(GONE);
            }
        } else if (index >= 0 && index < LETTERS.length) {
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(VISIBLE);
            }
        }
        // Returning true for every event, ACTION_DOWN included, is what makes the later move and
        // up events keep arriving at this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
