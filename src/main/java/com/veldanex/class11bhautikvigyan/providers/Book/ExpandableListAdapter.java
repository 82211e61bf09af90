/*
 * Adapts a header list and a header-to-chapters map to an ExpandableListView. Group calls index
 * the header list directly, and child calls first fetch the header title, then look up its chapter
 * list in the map and index into that. Rows reuse a recycled view when one is given and otherwise
 * inflate list_group or list_item. The adapter reads the caller's collections on each call, so the
 * list and the map must stay consistent.
 */
package com.veldanex.class11bhautikvigyan.providers.Book;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.veldanex.class11bhautikvigyan.R;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

import java.util.HashMap;
import java.util.List;

@Obfuscate
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private Context _context;
	private List<String> _listDataHeader; // header titles
	// child chapters keyed by header title
	private HashMap<String, List<Chapter>> _listDataChild;

	/**
	 * Stores the caller's references rather than copying them, so later changes to those
	 * collections show up in the next view refresh.
	 */
	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<Chapter>> listChildData) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// A header missing from the map makes get return null and the next call throw
		// NullPointerException.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The child position is reused as the id, so ids are unique only within one group;
		// hasStableIds returning false keeps the list from relying on them across data changes.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		Chapter chapter = (Chapter) getChild(groupPosition, childPosition);
		// A recycled row is reused as is; a new one is inflated with no parent, so it is not
		// attached here, and the list view attaches it on return.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this._context
					.getSystemService(Deobfuscator.getString(83));
			convertView = inflater.inflate(R.layout.list_item, null);
		}

		TextView txtListChild = convertView.findViewById(R.id.lblListItem);

		// Each row shows the chapter's display name; the file path is not shown and is only read
		// on click.
		txtListChild.setText(chapter.getFileDisplayName());
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this._context
					.getSystemService(Deobfuscator.getString(84));
			convertView = inflater.inflate(R.layout.list_group, null);
		}

		TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
		// Bold is set again on every bind, so a recycled header always looks the same.
		lblListHeader.setTypeface(null, Typeface.BOLD);
		lblListHeader.setText(headerTitle);

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returning true makes child rows clickable, which the activity's onChildClick needs in
		// order to fire.
		return true;
	}
}
