/*
 * Adapter that shows each drawable id of the array as one centred image cell. Each item is the id
 * itself, and each item id is its position.
 */
package app.draw.board.module.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One image cell for each drawable id.
 */
public class ShareGridAdapter extends BaseAdapter {
    private final Context context;
    private final int[] drawableIds;

    public ShareGridAdapter(Context context, int[] drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
    }

    @Override
    public int getCount() {
        return drawableIds.length;
    }

    @Override
    public Object getItem(int position) {
        return drawableIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the list offers one, so scrolling does not build a new view
        // per row. Every cell is an ImageView, so the cast holds.
        ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(context);
        // The height of 120 is in pixels and is the same for every cell.
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        cell.setScaleType(ImageView.ScaleType.CENTER);
        cell.setImageResource(drawableIds[position]);
        return cell;
    }
}
