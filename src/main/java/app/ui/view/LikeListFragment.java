/*
 * Lists in a ListView the names read from a JSON file in the app's files directory. The file name
 * travels in the fragment's arguments. readNames parses the whole file once per created view and
 * treats a single object as a one-element array. Any read or parse error stops reading and shows
 * the names gathered so far.
 */
package app.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import valrivel.tingshuxiaoshuo.R;

/**
 * The names of the liked items kept in a JSON file of the app's files: one {"name":...} object or
 * an array of them. An absent file lists nothing.
 */
public class LikeListFragment extends Fragment {
    /**
     * The system needs this constructor to recreate the fragment, and the arguments bundle set by
     * the other constructor is restored with it.
     */
    public LikeListFragment() {
    }

    public LikeListFragment(String fileName) {
        Bundle args = new Bundle();
        args.putString("fileName", fileName);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = (ListView) inflater.inflate(R.layout.list_fragment, container, false);
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, readNames()));
        return listView;
    }

    private List<String> readNames() {
        List<String> names = new ArrayList<>();
        File file = new File(getActivity().getFilesDir(), getArguments().getString("fileName"));
        if (!file.exists()) return names;
        try (InputStream in = new FileInputStream(file)) {
            // The \A delimiter makes the whole stream one token, so next() returns the full text.
            // An empty file has no token and lists nothing.
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            if (!scanner.hasNext()) return names;
            Object value = new JSONTokener(scanner.next()).nextValue();
            JSONArray array = value instanceof JSONArray ? (JSONArray) value : new JSONArray().put(value);
            for (int i = 0; i < array.length(); i++) {
                // optString gives "" for an object without a name. An element that is not an
                // object throws and ends the loop, keeping the names read before it.
                names.add(((JSONObject) array.get(i)).optString("name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return names;
    }
}
