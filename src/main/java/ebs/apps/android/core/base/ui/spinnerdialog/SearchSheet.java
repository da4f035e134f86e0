/*
 * Shows a bottom sheet with a list of the adapter's items under a search field, and hands the
 * picked item to the listener before closing. The sheet wires no listener to the search field
 * itself: show returns it so the caller can filter the adapter as text is typed. Because clicks
 * read back through the same adapter, a filtered adapter yields the filtered item at the tapped
 * position.
 */
package ebs.apps.android.core.base.ui.spinnerdialog;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ebs.apps.android.exchange.express.R;

/** A bottom sheet listing the adapter's items under a search field: the item picked goes to the listener and closes the sheet. */
public final class SearchSheet {
    /**
     * Private, so only the static show is used.
     */
    private SearchSheet() {
    }

    /** Shows the sheet and returns its search field. */
    public static EditText show(Activity activity, ArrayAdapter<String> adapter, OnSpinnerItemClick listener) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        // Inflated without a parent because the sheet becomes the parent in setContentView.
        View view = activity.getLayoutInflater().inflate(R.layout.search_sheet, null);
        ListView list = view.findViewById(R.id.searchListView);
        list.setAdapter(adapter);
        // The position is an index into the adapter as it stands at the click, so a filtered
        // adapter gives the filtered item.
        list.setOnItemClickListener((parent, item, position, id) -> {
            // The listener runs before the sheet closes.
            listener.onClick(adapter.getItem(position), position);
            sheet.dismiss();
        });
        sheet.setContentView(view);
        sheet.show();
        // Looked up after show, from the same inflated view the sheet displays.
        return view.findViewById(R.id.searchEditText);
    }
}
