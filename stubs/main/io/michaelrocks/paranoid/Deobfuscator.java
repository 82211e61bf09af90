// Stand-in for the Deobfuscator class that Paranoid's Gradle plugin generates from the strings it
// hides. Those strings are not in this project, so each id answers the placeholder "string" + id,
// except ids 83 and 84, which ExpandableListAdapter hands to getSystemService and casts to
// LayoutInflater.
package io.michaelrocks.paranoid;

import android.content.Context;

public class Deobfuscator {
    public static String getString(int id) {
        if (id == 83 || id == 84) {
            return Context.LAYOUT_INFLATER_SERVICE;
        }
        return "string" + id;
    }
}
