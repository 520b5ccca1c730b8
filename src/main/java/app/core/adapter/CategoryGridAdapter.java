/*
 * Binds a list of raw HashMaps to grid cells. It reuses a recycled cell when the grid offers one
 * and inflates grid_item otherwise. The item id is simply the position.
 */
package app.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import valrivel.tingshuxiaoshuo.R;

/**
 * One cell for each category, showing the title under the key "fenleizu".
 */
public class CategoryGridAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<HashMap> items;

    public CategoryGridAdapter(Context context, ArrayList<HashMap> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // grid_item's root must be a TextView, because both the recycled view and the new view are
        // cast to it.
        TextView cell = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        // String.valueOf turns a missing "fenleizu" into the text "null" rather than throwing.
        cell.setText(String.valueOf(items.get(position).get("fenleizu")));
        return cell;
    }
}
